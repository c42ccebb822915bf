/*
 * Creates and fills RecyclerView item views for one of four row layouts, picked once by the
 * viewType given at construction. onCreateViewHolder inflates the layout for that type, checks
 * that each required child view exists and wraps them in a binding and holder. onBind then casts
 * the holder, the item and the owning adapter to the types expected for the same viewType and
 * copies text, images, visibility and click listeners onto the views. Holder, item and owner must
 * match the viewType, or a cast fails. Recycling is handed to DelegateBinder; the other lifecycle
 * callbacks do nothing.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseItemAdapter
import app.adapter.ItemDelegate
import app.billing.DateUtil
import app.billing.DefaultImageLoader
import app.billing.PrivacyCache
import app.billing.UiStateHolder
import binding.ItemBinding as ItemViewBinding
import app.binding.CardBinding as GalleryItemBinding
import app.delegate.DelegateBinder
import app.gallery.PagedAdapter
import app.home.HomeClickListener
import app.home.HomeViewHolder
import coil.image.ImageLoadExecutor as DefaultImageLoadExecutor
import coil.image.ImageLoaderProvider
import app.image.request.ImageRequestConfig
import app.layout.HomeBinding
import app.image.util.ImageRequestUtils as ImageRequests
import androidx.core.content.ContextCompat as ResourceHelper
import strings.StringDecoder
import app.transform.ImageTransformation
import views.ViewFinder
import dev.bright.ultra.space.expert.paonf.RobotCreditsListModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel

/**
 * Delegate for a single row type; owner is the adapter it serves, and viewType is fixed for its
 * lifetime and used by both creation and binding, so both always follow the same branch. Values
 * other than 0, 1 and 2 fall through to the home layout.
 */
class ListItemDelegate(
    val owner: BaseItemAdapter<*>,
    val viewType: Int,
) : ItemDelegate {

    /**
     * Each branch inflates its layout without attaching it to parent, then looks up the children
     * in a fixed order. The first missing child stops the search and leads to a
     * NullPointerException naming that child's resource, so a holder is returned only when every
     * required child is present.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The branch here must match the one onBind takes for the same viewType, because onBind
        // casts the holder to the class created here.
        return when (viewType) {
            APP_VIEW_TYPE -> {
                StringDecoder.decode("")
                StringDecoder.decode("")
                // Children are checked in order; each step sets missingId before its lookup, so
                // when the chain stops, missingId holds the id of the first child not found.
                val view = LayoutInflater.from(context).inflate(2131427517, parent, false)
                // id of the child view that is looked up next; reported if it is missing
                var missingId = 2131231151
                // A child with the right id but a different view class fails this cast with a
                // ClassCastException rather than reaching the missing-view error.
                val actionView = ViewFinder.findChildViewById(view, 2131231151) as ImageView?
                if (actionView != null) {
                    missingId = 2131231422
                    val subtitleView = ViewFinder.findChildViewById(view, 2131231422) as TextView?
                    if (subtitleView != null) {
                        missingId = 2131231425
                        val thumbView = ViewFinder.findChildViewById(view, 2131231425) as ImageView?
                        if (thumbView != null) {
                            missingId = 2131231439
                            val titleView = ViewFinder.findChildViewById(view, 2131231439) as TextView?
                            if (titleView != null) {
                                missingId = 2131231442
                                val detailView = ViewFinder.findChildViewById(view, 2131231442) as TextView?
                                if (detailView != null) {
                                    missingId = 2131231446
                                    // This last child is only checked for presence; it is not
                                    // passed into the binding.
                                    if (ViewFinder.findChildViewById(view, 2131231446) as ImageView? != null) {
                                        // The root of this layout must be a CardView, as the
                                        // binding takes it as its root.
                                        val card = view as CardView
                                        val binding = ItemViewBinding(
                                            card, actionView, subtitleView, thumbView, titleView, detailView, 8
                                        )
                                        StringDecoder.decode("")
                                        return CardViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked case: if the action and subtitle views exist but the thumbnail does not,
                // missingId is 2131231425 at this point, and its resource name is what goes into
                // the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            EVENT_VIEW_TYPE -> {
                StringDecoder.decode("")
                StringDecoder.decode("")
                // Event rows use a ConstraintLayout root and the ConstraintViewHolder that onBind
                // expects for EVENT_VIEW_TYPE.
                val view = LayoutInflater.from(context).inflate(2131427518, parent, false)
                var missingId = 2131230969
                // The first child is required but not kept; the binding gets the five children
                // found after it.
                if (ViewFinder.findChildViewById(view, 2131230969) as TextView? != null) {
                    missingId = 2131230970
                    val countView = ViewFinder.findChildViewById(view, 2131230970) as TextView?
                    if (countView != null) {
                        missingId = 2131231415
                        val iconView = ViewFinder.findChildViewById(view, 2131231415) as ImageView?
                        if (iconView != null) {
                            missingId = 2131231420
                            val rankView = ViewFinder.findChildViewById(view, 2131231420) as TextView?
                            if (rankView != null) {
                                missingId = 2131231436
                                // The divider is looked up as a plain View, because onBind only
                                // changes its visibility.
                                val dividerView = ViewFinder.findChildViewById(view, 2131231436)
                                if (dividerView != null) {
                                    missingId = 2131231439
                                    val labelView = ViewFinder.findChildViewById(view, 2131231439) as TextView?
                                    if (labelView != null) {
                                        // The binding takes the children in lookup order; onBind
                                        // reads them back as first (count), second (icon), third
                                        // (rank), fourth (divider) and fifth (label).
                                        val layout = view as ConstraintLayout
                                        val binding = ItemViewBinding(
                                            layout, countView, iconView, rankView, dividerView, labelView, 9
                                        )
                                        StringDecoder.decode("")
                                        return ConstraintViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            FEATURED_VIEW_TYPE -> {
                StringDecoder.decode("")
                StringDecoder.decode("")
                // Featured rows reuse the card-style children of the app rows but have no action
                // image, so the chain starts at the subtitle id.
                val view = LayoutInflater.from(context).inflate(2131427504, parent, false)
                var missingId = 2131231422
                val secondDetailView = ViewFinder.findChildViewById(view, 2131231422) as TextView?
                if (secondDetailView != null) {
                    missingId = 2131231425
                    val thumbView = ViewFinder.findChildViewById(view, 2131231425) as ImageView?
                    if (thumbView != null) {
                        missingId = 2131231439
                        val titleView = ViewFinder.findChildViewById(view, 2131231439) as TextView?
                        if (titleView != null) {
                            missingId = 2131231442
                            val detailView = ViewFinder.findChildViewById(view, 2131231442) as TextView?
                            if (detailView != null) {
                                missingId = 2131231446
                                if (ViewFinder.findChildViewById(view, 2131231446) as ImageView? != null) {
                                    val card = view as CardView
                                    val binding = GalleryItemBinding(
                                        card, secondDetailView, thumbView, titleView, detailView, 9
                                    )
                                    StringDecoder.decode("")
                                    // This holder class comes from app.gallery and differs from
                                    // the CardViewHolder built for APP_VIEW_TYPE; onBind casts to
                                    // the same gallery class.
                                    return app.gallery.CardViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            else -> {
                StringDecoder.decode("")
                StringDecoder.decode("")
                // Default branch for any viewType other than the three constants; it needs six
                // children, and all of them go into HomeBinding.
                val view = LayoutInflater.from(context).inflate(2131427513, parent, false)
                var missingId = 2131230914
                val imageView = ViewFinder.findChildViewById(view, 2131230914) as ImageView?
                if (imageView != null) {
                    missingId = 2131231279
                    val secondImageView = ViewFinder.findChildViewById(view, 2131231279) as ImageView?
                    if (secondImageView != null) {
                        missingId = 2131231415
                        val thirdImageView = ViewFinder.findChildViewById(view, 2131231415) as ImageView?
                        if (thirdImageView != null) {
                            missingId = 2131231439
                            val textView = ViewFinder.findChildViewById(view, 2131231439) as TextView?
                            if (textView != null) {
                                missingId = 2131231445
                                val secondTextView = ViewFinder.findChildViewById(view, 2131231445) as TextView?
                                if (secondTextView != null) {
                                    missingId = 2131231533
                                    val thirdTextView = ViewFinder.findChildViewById(view, 2131231533) as TextView?
                                    if (thirdTextView != null) {
                                        // Root must be a ConstraintLayout; the order of the six
                                        // children here fixes which property onBind reads for each
                                        // view.
                                        val layout = view as ConstraintLayout
                                        val binding = HomeBinding(
                                            layout,
                                            imageView,
                                            secondImageView,
                                            thirdImageView,
                                            textView,
                                            secondTextView,
                                            thirdTextView
                                        )
                                        StringDecoder.decode("")
                                        return HomeViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the other branches, this is reached only when the lookup chain stopped
                // early.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
        }
    }

    /**
     * Passes the full bind call, with its payloads, to DelegateBinder.bind along with this
     * delegate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>) {
        DelegateBinder.bind(this, holder, position, item, payloads)
    }

    /**
     * Binds one row by viewType. A null item skips binding, so the views keep whatever the
     * recycled holder showed before. The owner is cast to the adapter class each branch needs,
     * which fails if the delegate was created for another adapter.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            APP_VIEW_TYPE -> {
                val view = holder as CardViewHolder
                // The item is PagerBContentListModel here, the same model as in the featured
                // branch; only the holder and owner types differ.
                val model = item as PagerBContentListModel?
                val adapter = owner as PagerAdapter
                val binding = view.binding
                if (model != null) {
                    val needsConsentFlow = androidx.lifecycle.M_2.e()
                    // Picks the image loader: it comes from ImageLoaderProvider with the view's
                    // context when M_2.e() is false or PrivacyCache.showConsent is true, otherwise
                    // from DefaultImageLoader. The request built is the same in both cases.
                    if (!needsConsentFlow || PrivacyCache.showConsent) {
                        val imgV = binding.third as ImageView
                        StringDecoder.decode("")
                        // The footer value is used as the image data loaded into the third binding
                        // child.
                        val imgUrl = model.footer
                        val loader = ImageLoaderProvider.getImageLoader(imgV.context)
                        val request = ImageRequestConfig(imgV.context).apply {
                            data = imgUrl
                            ImageRequests.into(this, imgV)
                        }
                        (loader as DefaultImageLoadExecutor).enqueue(
                            com.android.billingclient.api.a_2.q(request, 2131165495, request, 2131165495, request)
                        )
                    } else {
                        val imgV = binding.third as ImageView
                        StringDecoder.decode("")
                        val imgUrl = model.footer
                        val loader = DefaultImageLoader.getImageLoader()
                        val request = ImageRequestConfig(imgV.context).apply {
                            data = imgUrl
                            ImageRequests.into(this, imgV)
                        }
                        (loader as DefaultImageLoadExecutor).enqueue(
                            com.android.billingclient.api.a_2.q(request, 2131165495, request, 2131165495, request)
                        )
                    }

                    // The binding's generic slots are cast back to the view classes found at
                    // creation: fourth is the title, second and fifth hold the details.
                    val lab1 = binding.fourth as TextView
                    val cd1 = binding.second as TextView
                    val cd2 = binding.fifth as TextView
                    lab1.text = model.title

                    // Type picks the end drawable beside the title: 0 clears it, 1 and 2 set one
                    // of two drawables. Other values match no branch and leave the drawables as
                    // they were.
                    when (model.type) {
                        0 -> lab1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, null, null
                        )

                        1 -> lab1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ResourceHelper.getDrawable(
                                adapter.context,
                                2131165539
                            ),
                            null
                        )

                        2 -> lab1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ResourceHelper.getDrawable(
                                adapter.context,
                                2131165541
                            ),
                            null
                        )
                    }

                    // Details fill up to two text views. An empty list hides both with INVISIBLE,
                    // which keeps their layout space. One entry shows only the fifth view. Two or
                    // more show both, and entries past index 1 are not shown. Example: details
                    // ["a","b","c"] shows "a" and "b".
                    if (model.details.isEmpty()) {
                        cd2.visibility = View.INVISIBLE
                        cd1.visibility = View.INVISIBLE
                    } else if (model.details.size == 1) {
                        cd2.visibility = View.VISIBLE
                        cd2.text = model.details[0]
                        cd1.visibility = View.INVISIBLE
                    } else {
                        cd2.visibility = View.VISIBLE
                        cd2.text = model.details[0]
                        cd1.visibility = View.VISIBLE
                        cd1.text = model.details[1]
                    }

                    val ctrl = binding.first as ImageView
                    // The action image and the whole row get separate listeners over the same
                    // adapter and model, told apart by the codes 0 and 1.
                    ctrl.setOnClickListener(StorehouseItemClickListener(adapter, model, 0))

                    view.itemView.setOnClickListener(StorehouseItemClickListener(adapter, model, 1))
                }

            }

            // Event rows show a title, a count, an icon, a rank cell and a divider; the owner must
            // be a ListItemCounter.
            EVENT_VIEW_TYPE -> {
                val holder = holder as ConstraintViewHolder
                val data = item as RobotCreditsListModel?
                val bind = holder.binding
                if (data != null) {
                    // The divider is hidden only on the last row. Example: with getCount()
                    // returning 5, position 4 gets GONE and positions 0 to 3 get VISIBLE; the else
                    // branch resets the visibility on recycled holders.
                    if (position == (owner as ListItemCounter).getCount() - 1) {
                        (bind.fourth as View).visibility = View.GONE

                    } else {
                        (bind.fourth as View).visibility = View.VISIBLE
                    }

                    val title = bind.fifth as TextView
                    val number = bind.third as TextView
                    title.text = data.title
                    (bind.first as TextView).text = data.count.toString()

                    val iconView = bind.second as ImageView
                    StringDecoder.decode("")
                    val imgUrl = data.imageUrl
                    val loader = ImageLoaderProvider.getImageLoader(iconView.context)
                    val request = ImageRequestConfig(iconView.context).apply {
                        this.data = imgUrl
                        ImageRequests.into(this, iconView)
                        // Unlike the card rows, the icon request also adds an ImageTransformation,
                        // and a_2.q receives a different drawable id.
                        ImageRequests.transformations(this, ImageTransformation())
                    }
                    (loader as DefaultImageLoadExecutor).enqueue(
                        com.android.billingclient.api.a_2.q(request, 2131165502, request, 2131165502, request)
                    )

                    // Positions 0 and 1 show an empty rank text over a background drawable. Every
                    // later position shows a number and clears the background with color 0, so a
                    // recycled holder does not keep the earlier drawable.
                    when (position) {
                        0 -> {
                            number.text = ""
                            number.setBackgroundResource(2131165501)
                        }

                        1 -> {
                            number.text = ""
                            number.setBackgroundResource(2131165499)
                        }

                        else -> {
                            // The number shown is position plus 2. Example: position 2 shows "4"
                            // and position 5 shows "7".
                            number.text = (position + 2).toString()
                            number.setBackgroundColor(0)
                        }
                    }
                }

            }

            FEATURED_VIEW_TYPE -> {
                // Featured rows bind the same model fields as the app rows, to a gallery
                // CardViewHolder, with the owner cast to PagedAdapter.
                val old = holder as app.gallery.CardViewHolder
                val list = item as PagerBContentListModel?
                val paged = owner as PagedAdapter
                val binding = old.binding
                if (list != null) {
                    val needsConsentFlow = androidx.lifecycle.M_2.e()
                    // Same loader choice as in the app branch; the image is loaded into the
                    // binding's subtitle view.
                    if (!needsConsentFlow || PrivacyCache.showConsent) {
                        val imgV = binding.subtitle as ImageView
                        StringDecoder.decode("")
                        val imgUrl = list.footer
                        val loader = ImageLoaderProvider.getImageLoader(imgV.context)
                        val request = ImageRequestConfig(imgV.context).apply {
                            data = imgUrl
                            ImageRequests.into(this, imgV)
                        }
                        (loader as DefaultImageLoadExecutor).enqueue(
                            com.android.billingclient.api.a_2.q(request, 2131165495, request, 2131165495, request)
                        )
                    } else {
                        val imgV = binding.subtitle as ImageView
                        StringDecoder.decode("")
                        val imgUrl = list.footer
                        val loader = DefaultImageLoader.getImageLoader()
                        val request = ImageRequestConfig(imgV.context).apply {
                            data = imgUrl
                            ImageRequests.into(this, imgV)
                        }
                        (loader as DefaultImageLoadExecutor).enqueue(
                            com.android.billingclient.api.a_2.q(request, 2131165495, request, 2131165495, request)
                        )
                    }

                    // Here title, detail and action are the views that show the title and up to
                    // two detail strings.
                    val lab2 = binding.title as TextView
                    val btn3 = binding.action as TextView
                    val cd3 = binding.detail as TextView
                    lab2.text = list.title

                    // Same type-to-drawable mapping as the app branch, with drawables taken from
                    // the paged adapter's context.
                    when (list.type) {
                        0 -> lab2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, null, null
                        )

                        1 -> lab2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ResourceHelper.getDrawable(
                                paged.context, 2131165539
                            ),
                            null
                        )

                        2 -> lab2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ResourceHelper.getDrawable(
                                paged.context, 2131165541
                            ),
                            null
                        )
                    }
                    // Same rule as the app rows: detail gets the first entry and action the
                    // second, and INVISIBLE keeps both slots in the layout. No click listeners are
                    // set in this branch.
                    if (list.details.isEmpty()) {
                        cd3.visibility = View.INVISIBLE
                        btn3.visibility = View.INVISIBLE
                    } else if (list.details.size == 1) {
                        cd3.visibility = View.VISIBLE
                        cd3.text = list.details[0]
                        btn3.visibility = View.INVISIBLE
                    } else {
                        cd3.visibility = View.VISIBLE
                        cd3.text = list.details[0]
                        btn3.visibility = View.VISIBLE
                        btn3.text = list.details[1]
                    }
                }

            }

            else -> {
                // Home rows: the owner must be a PagerAdapter and the item a PagerCListModel.
                val hold = holder as HomeViewHolder
                val item2 = item as PagerCListModel?
                val adapter = owner as PagerAdapter
                val world = hold.itemView
                val mine = hold.binding
                if (item2 != null) {
                    val cd4 = mine.titleText as TextView
                    val bg1 = mine.thumbImage as ImageView
                    val bg2 = mine.badgeIcon as ImageView
                    val alarm = mine.dateText as TextView
                    val bg3 = mine.actionIcon as ImageView
                    cd4.text = item2.title
                    (mine.subtitleText as TextView).text = item2.subtitle
                    // Two layouts share this holder. When flags is 0 and there is no image URL, a
                    // fixed drawable is shown and the date, badge and action depend on the data.
                    // Otherwise the row always shows the date and action, hides the badge and
                    // loads the item's own image.
                    if (item2.flags == 0 && item2.imageUrl.isEmpty()) {
                        // With no date, the date text and action icon are removed with GONE. The
                        // badge is not changed in that case, so it keeps its state from the
                        // holder's earlier bind.
                        if (item2.date.isEmpty()) {
                            alarm.visibility = View.GONE
                            bg3.visibility = View.GONE
                        } else {
                            alarm.visibility = View.VISIBLE
                            val inputFormat = DateUtil.INPUT_FORMAT
                            val date = item2.date
                            // The item's date string is passed to DateUtil.reformatDate, and its
                            // result is what the row shows.
                            alarm.text = DateUtil.reformatDate(date)
                            val indexData = UiStateHolder.indexData
                            // Badge and action appear together only when
                            // UiStateHolder.indexData.d() is non-null and its integer value is
                            // above 0. Example: a value of 3 shows both, while 0 or null hides
                            // both.
                            if (indexData.d() != null && (indexData.d() as Number).toInt() > 0) {
                                bg2.visibility = View.VISIBLE
                                bg3.visibility = View.VISIBLE
                            } else {
                                bg2.visibility = View.GONE
                                bg3.visibility = View.GONE
                            }
                        }
                        StringDecoder.decode("")
                        val item = 2131165512
                        // This request loads a drawable resource id, not a URL, and is enqueued
                        // straight from request.build() rather than through a_2.q.
                        val loader = ImageLoaderProvider.getImageLoader(bg1.context)
                        val request = ImageRequestConfig(bg1.context).apply {
                            data = item
                            ImageRequests.into(this, bg1)
                        }
                        (loader as DefaultImageLoadExecutor).enqueue(request.build())
                        // Codes 0 and 1 mark the action-icon click and the row click in this
                        // layout; the other layout uses 2 and 3, so the listener can tell the two
                        // apart.
                        bg3.setOnClickListener(HomeClickListener(adapter, item2, 0))
                        world.setOnClickListener(HomeClickListener(adapter, item2, 1))
                    } else {
                        // Visibility is set in full here, so a recycled holder that last showed
                        // the placeholder layout gets the right state.
                        bg3.visibility = View.VISIBLE
                        bg2.visibility = View.GONE
                        alarm.visibility = View.VISIBLE
                        val inputFormat2 = DateUtil.INPUT_FORMAT
                        val date = item2.date
                        alarm.text = DateUtil.reformatDate(date)
                        StringDecoder.decode("")
                        val imageUrl = item2.imageUrl
                        val loader2 = ImageLoaderProvider.getImageLoader(bg1.context)
                        val request2 = ImageRequestConfig(bg1.context).apply {
                            data = imageUrl
                            ImageRequests.into(this, bg1)
                            // The item's image gets the same ImageTransformation as the event
                            // icons.
                            ImageRequests.transformations(this, ImageTransformation())
                        }
                        (loader2 as DefaultImageLoadExecutor).enqueue(
                            com.android.billingclient.api.a_2.q(request2, 2131165502, request2, 2131165502, request2)
                        )
                        // Listeners use codes 2 and 3, separate from the placeholder layout's 0
                        // and 1.
                        bg3.setOnClickListener(HomeClickListener(adapter, item2, 2))
                        world.setOnClickListener(HomeClickListener(adapter, item2, 3))
                    }
                }
            }
        }
    }

    /**
     * Clean-up on recycle is left to DelegateBinder.recycle; this delegate holds no state of its
     * own for the holder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        DelegateBinder.recycle(holder)
    }

    /**
     * The recycle-failure, attach and detach callbacks are intentionally empty.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {}

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

    /**
     * View type values compared against viewType in both creation and binding; any value outside
     * these three is treated as the home row.
     */
    private companion object {
        const val APP_VIEW_TYPE = 0
        const val EVENT_VIEW_TYPE = 1
        const val FEATURED_VIEW_TYPE = 2
    }
}
