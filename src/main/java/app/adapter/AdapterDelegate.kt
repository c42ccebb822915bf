package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one view type of a list that holds several: the list adapter hands
 * each row of that type to its delegate, and tells it when the row is shown, hidden or recycled.
 */
interface AdapterDelegate {
    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
}
