package app.adapter

import android.view.View

/** Told when a row of a [BaseItemAdapter] is tapped: the adapter, the row's view and its position. */
fun interface ItemClickListener2 {
    fun onItemClick(adapter: ListAdapter, view: View, position: Int)
}
