package app.delegate

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import app.ui.ItemDelegate as NamedItemDelegate

/**
 * What a row delegate does by default: a bind with payloads is a plain bind of the item, and a
 * recycled row needs nothing done.
 */
object DelegateBinder {
    @JvmStatic
    fun bind(delegate: ItemDelegate, holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>) {
        delegate.onBind(holder, position, item)
    }

    @JvmStatic
    fun bindWithPayloads(delegate: NamedItemDelegate, holder: RecyclerView.ViewHolder?, position: Int, item: Any?, payloads: List<Any?>) {
        delegate.bindViewHolder(holder, position, item)
    }

    @JvmStatic
    fun recycle(holder: RecyclerView.ViewHolder?) {
    }
}
