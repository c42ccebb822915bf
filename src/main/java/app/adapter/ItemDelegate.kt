package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row kind of a [app.adapters.BaseListAdapter]: makes the row's holder and fills it with an
 * item; the other calls are the list's holder events. [onBindViewHolder] with payloads usually
 * hands on to [onBind] (see [app.delegate.DelegateBinder]).
 */
interface ItemDelegate {
    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>)

    fun onViewRecycled(holder: RecyclerView.ViewHolder)

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder)
}
