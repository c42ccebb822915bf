package app.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row kind of a [app.adapters.BaseListAdapter], under the names some row classes use (see
 * [app.adapter.ItemDelegate] for the same calls under the other names).
 */
interface ItemDelegate {
    fun createViewHolder(context: Context?, viewGroup: ViewGroup): RecyclerView.ViewHolder

    fun bindViewHolder(vh: RecyclerView.ViewHolder?, pos: Int, item: Any?)

    fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, position: Int, item: Any?, payloads: MutableList<Any>)

    fun onViewRecycled(holder: RecyclerView.ViewHolder?)

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder?)

    fun onViewAttached(holder: RecyclerView.ViewHolder?)

    fun onViewDetached(holder: RecyclerView.ViewHolder?)
}

/** The row classes' name for the list adapter with row delegates. */
typealias MultiItemAdapter = app.adapters.BaseListAdapter<Any?>
