package app.gallery

import app.adapter.ItemTypeResolver
import app.adapters.BaseListAdapter

/**
 * A paged list adapter with row delegates ([itemTypes]) and a loading footer: while the footer flag is
 * set ([footerVisible], also read as [loadingMore], [isPending], [j] and [isLoading]), one more row
 * follows the items; [viewTypeResolver] gives each row's kind. [kind] tells which list made it
 * (0 search results, 1 service messages, 2 hexagon history). [listener] is the owner's row listener.
 */
class PagedAdapter(val kind: Int = 0) : BaseListAdapter<Any?>() {

    var footerVisible: Boolean = false

    var loadingMore: Boolean
        get() = footerVisible
        set(value) {
            footerVisible = value
        }

    var isPending: Boolean
        get() = footerVisible
        set(value) {
            footerVisible = value
        }

    var j: Boolean
        get() = footerVisible
        set(value) {
            footerVisible = value
        }

    val isLoading: Boolean
        get() = footerVisible

    var listener: Any?
        get() = screenCallback
        set(value) {
            screenCallback = value
        }

    /** The row delegates by row kind. */
    val itemTypes get() = delegates

    var viewTypeResolver: e4.i_2? = null
        set(value) {
            field = value
            internalCallback = value?.let { resolver ->
                object : ItemTypeResolver {
                    override fun getItemType(position: Int, items: List<*>): Int = resolver.f(position, items)
                }
            }
        }

    override fun getCount(list: List<*>): Int = list.size + if (footerVisible) 1 else 0

    /** Shows or hides the loading footer after the items. */
    fun setLoading(loading: Boolean) {
        if (loading == footerVisible) return
        footerVisible = loading
        if (loading) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    fun replaceItems(list: List<*>?) = setItems(list)

    fun submitList(list: List<*>?) = setItems(list)

    fun addAll(list: List<*>) = addItems(list)

    fun addItem(item: Any?) = addItems(listOf(item))

    init {
        // The grid of the search results and of the gallery pages makes its own rows: content cards,
        // then the loading footer; the other lists register theirs.
        if (kind == 0) {
            viewTypeResolver = app.callback.MultiCallback(this, 20)
            itemTypes.put(0, ContentCardDelegate())
            itemTypes.put(1, app.ui.ListItemDelegate2(2))
        }
    }
}
