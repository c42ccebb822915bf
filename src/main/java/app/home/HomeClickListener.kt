package app.home

import android.view.View
import app.ui.PagerAdapter
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel

/**
 * A tap in a row of the stories tab's list, handed to the list's row listener with the row's
 * position. [kind]: 0 the service message entry's mark, 1 that entry's row, 2 a story's mark,
 * 3 a story's row.
 */
class HomeClickListener(
    val adapter: PagerAdapter,
    val item: PagerCListModel,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = adapter.items.indexOf(item)
        if (position < 0) return
        adapter.onItemClickListener?.onItemClick(adapter, view, position)
    }
}
