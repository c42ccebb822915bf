package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and fills the rows of one view type of a list that holds several: the list adapter hands
 * each row of that type to its delegate.
 */
interface AdapterDelegate {
    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)
}
