package app.observers

import androidx.recyclerview.widget.RecyclerView
import app.tabs.TabLayoutMediator

// Watches a pager adapter; [kind] selects what follows a change. 1: the tabs of the
// TabLayoutMediator are built again from the adapter, whatever changed.
class AdapterChangeObserver(val mediator: TabLayoutMediator, val kind: Int) : RecyclerView.AdapterDataObserver() {
    private fun changed() {
        when (kind) {
            1 -> mediator.populateTabsFromPagerAdapter()
            else -> throw IllegalArgumentException("No adapter observer $kind")
        }
    }

    override fun onChanged() = changed()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = changed()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = changed()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = changed()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = changed()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = changed()
}
