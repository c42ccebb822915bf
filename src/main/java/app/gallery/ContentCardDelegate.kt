/*
 * Row delegate that inflates the card layout into a plain holder and fills it on each bind. Each
 * bind loads the picture, whose source is the model's footer, through a request aimed at the
 * card's image view. It then sets the title and shows up to two detail lines. Binds with payloads
 * ignore the payloads and bind the whole row again. The recycle, attach and detach hooks do
 * nothing.
 */
package app.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.request.ImageRequestConfig
import app.image.util.ImageRequestUtils as ImageRequests
import app.ui.ItemDelegate
import coil.image.ImageLoadExecutor
import coil.image.ImageLoaderProvider
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

/**
 * Row delegate of one content card in the grid of the search results and of a gallery page
 * ([PagedAdapter] kind 0): picture, title and up to two details. A tap on the row goes to the
 * adapter's item click listener.
 */
class ContentCardDelegate : ItemDelegate {

    override fun createViewHolder(context: Context?, viewGroup: ViewGroup): RecyclerView.ViewHolder =
        PlainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery_card, viewGroup, false))

    override fun bindViewHolder(vh: RecyclerView.ViewHolder?, pos: Int, item: Any?) {
        // A null item or holder returns early and leaves whatever the recycled row showed last. A
        // non-null item of another type throws ClassCastException from the cast.
        val model = item as PagerBContentListModel? ?: return
        val view = vh?.itemView ?: return
        val picture = view.requireViewById<ImageView>(R.id.imgTwoVideo)
        // The request gets the model's footer as its data and the picture as its target before it
        // is built and enqueued on the loader for the view's context.
        val request = ImageRequestConfig(picture.context).apply {
            data = model.footer
            ImageRequests.into(this, picture)
        }
        (ImageLoaderProvider.getImageLoader(picture.context) as ImageLoadExecutor).enqueue(request.build())
        view.requireViewById<TextView>(R.id.textView5).text = model.title
        val first = view.requireViewById<TextView>(R.id.detailView)
        val second = view.requireViewById<TextView>(R.id.subtitleView)
        // INVISIBLE keeps each line's space. For details ["A"], the first line shows "A" and the
        // second is invisible with empty text. For an empty list, both lines are invisible and
        // empty.
        first.visibility = if (model.details.isEmpty()) View.INVISIBLE else View.VISIBLE
        second.visibility = if (model.details.size < 2) View.INVISIBLE else View.VISIBLE
        first.text = model.details.getOrNull(0) ?: ""
        second.text = model.details.getOrNull(1) ?: ""
    }

    /**
     * Payloads are never read; every partial update redraws the full card.
     */
    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, position: Int, item: Any?, payloads: MutableList<Any>) {
        bindViewHolder(holder, position, item)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder?) {}

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder?) {}

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) {}

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {}
}
