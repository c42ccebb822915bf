package support

import android.util.SparseArray

/**
 * A navigation graph: a destination holding other destinations (by id), one of which
 * ([startDestinationId]) is where the graph starts.
 */
class GalleryAdapter(id: Int) : NavEntry(id) {
    private val nodes = SparseArray<NavEntry>()

    @JvmField
    var startDestinationId: Int = 0

    /** Adds [node] to this graph (taking it out of the graph it was in). */
    fun addDestination(node: NavEntry) {
        node.parent?.nodes?.remove(node.id)
        node.parent = this
        nodes.put(node.id, node)
    }

    /** The destination [resId] of this graph, else (with [searchParents]) of the graphs above it. */
    fun findNode(resId: Int, searchParents: Boolean): NavEntry? {
        val node = nodes.get(resId)
        if (node != null) return node
        return if (searchParents) parent?.findNode(resId, true) else null
    }
}
