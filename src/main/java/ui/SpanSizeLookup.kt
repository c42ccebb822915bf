package ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.GalleryFragment
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen

// Column spans of the two-column grids; [kind] selects the grid: 0 saved robots, 1 search results,
// 2 a gallery category page. Rows of the list's own items (view type 0) take one column; any other
// row (the loading footer) takes the whole width.
class SpanSizeLookup(val owner: Any, val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter: RecyclerView.Adapter<*> = when (kind) {
            0 -> (owner as RobotCollectScreen).adapter as RecyclerView.Adapter<*>
            1 -> (owner as RobotStorehouseScreen).gridAdapter as RecyclerView.Adapter<*>
            2 -> (owner as GalleryFragment).adapter as RecyclerView.Adapter<*>
            else -> throw IllegalArgumentException("No span lookup $kind")
        }
        if (position < 0 || position >= adapter.itemCount) return 1
        return if (adapter.getItemViewType(position) == 0) 1 else 2
    }
}
