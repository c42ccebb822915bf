package app.adapters

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseItemAdapter
import app.adapter.ItemDelegate
import app.adapter.ItemTypeResolver
import app.ui.ItemDelegate as NamedItemDelegate

/**
 * A list adapter whose rows come in kinds: [internalCallback] gives each position's kind (0 when
 * there is none), and [delegates] holds the row delegate of each kind (an [ItemDelegate] or an
 * [app.ui.ItemDelegate]), which makes and fills the rows. [getCount] with the items is the row
 * count (a subclass may add rows, such as a footer). [screenCallback] is the screen's listener
 * that the rows' click handlers reach through the adapter.
 */
abstract class BaseListAdapter<T> : BaseItemAdapter<T>() {

    val delegates = SparseArray<Any>()

    var internalCallback: ItemTypeResolver? = null

    var screenCallback: Any? = null

    /** Same as [screenCallback]. */
    var itemHandler: Any?
        get() = screenCallback
        set(value) {
            screenCallback = value
        }

    /** Number of rows for [list]. */
    open fun getCount(list: List<*>): Int = list.size

    /** Number of rows now. */
    fun getCount(): Int = getCount(items)

    override fun getItemCount(): Int = getCount(items)

    override fun getItemViewType(position: Int): Int = internalCallback?.getItemType(position, items) ?: 0

    private fun delegateOf(viewType: Int): Any =
        delegates.get(viewType) ?: throw IllegalArgumentException("No row delegate for view type $viewType")

    private fun delegateAt(holder: RecyclerView.ViewHolder): Any? = delegates.get(holder.itemViewType)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (val delegate = delegateOf(viewType)) {
            is ItemDelegate -> delegate.onCreateViewHolder(context, parent)
            is NamedItemDelegate -> delegate.createViewHolder(context, parent)
            else -> throw IllegalArgumentException("Not a row delegate: $delegate")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: T?) {
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onBind(holder, position, data)
            is NamedItemDelegate -> delegate.bindViewHolder(holder, position, data)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val item = items.getOrNull(position)
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onBindViewHolder(holder, position, item, payloads)
            is NamedItemDelegate -> delegate.bindViewHolderWithPayloads(holder, position, item, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onViewRecycled(holder)
            is NamedItemDelegate -> delegate.onViewRecycled(holder)
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onFailedToRecycleView(holder)
            is NamedItemDelegate -> delegate.onFailedToRecycleView(holder)
        }
        return false
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onViewAttachedToWindow(holder)
            is NamedItemDelegate -> delegate.onViewAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (val delegate = delegateAt(holder)) {
            is ItemDelegate -> delegate.onViewDetachedFromWindow(holder)
            is NamedItemDelegate -> delegate.onViewDetached(holder)
        }
    }
}
