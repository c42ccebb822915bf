package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The list adapter of the rows that hold any item. */
typealias ListAdapter = BaseItemAdapter<Any?>

/**
 * A list adapter over [items]: the subclass makes a row's holder from its context
 * ([onCreateViewHolder] with a context) and fills it with the row's item ([onBindViewHolder] with
 * the item). A tap on a row goes to [onItemClickListener] (also named [itemClickListener]) and
 * to [onItemClick] with the row's item.
 */
abstract class BaseItemAdapter<out T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<@UnsafeVariance T> = emptyList()
        private set

    /** Same as [items]. */
    val d: List<T>
        get() = items

    var onItemClickListener: ItemClickListener2? = null

    var itemClickListener: ItemClickListener2?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    var onItemClick: ((@UnsafeVariance T & Any) -> Unit)? = null

    /** The context of the list this adapter is attached to. */
    lateinit var context: Context
        private set

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: @UnsafeVariance T?)

    /** Shows [list] (its items are taken as this adapter's item type). */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<*>?) {
        items = (list ?: emptyList<T>()) as List<T>
        notifyDataSetChanged()
    }

    /** Same as [setItems]. */
    fun submitItems(list: List<*>?) = setItems(list)

    /** Adds [list] after the current items. */
    @Suppress("UNCHECKED_CAST")
    fun addItems(list: List<*>) {
        if (list.isEmpty()) return
        val start = items.size
        items = items + (list as List<T>)
        notifyItemRangeInserted(start, list.size)
    }

    /** Takes [item] out of the list. */
    fun removeItem(item: @UnsafeVariance T) {
        val index = items.indexOf(item)
        if (index < 0) return
        items = items.filterIndexed { i, _ -> i != index }
        notifyItemRemoved(index)
    }

    /** Redraws the row at [position]. */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder = onCreateViewHolder(parent.context, parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < items.size) {
                onItemClickListener?.onItemClick(this, view, position)
                items[position]?.let { item -> onItemClick?.invoke(item) }
            }
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, items.getOrNull(position))
    }
}
