/*
 * Reacts to taps on home list items and to pull-to-refresh on the owning HomeFragment, reading and
 * writing that fragment's paging fields.
 */
package app.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.adapter.ItemClickListener2
import app.adapter.ListAdapter
import strings.StringDecoder
import android.content.Intent
import android.view.View
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.YourStoryScreen
import collections.CollectionUtils

class PagerItemClickHandler(val owner: HomeFragment) : ItemClickListener2, OnRefreshListener {
    override fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        // A null from getOrNull ends the click with no effect. A non-null item of another type
        // would throw ClassCastException from the cast.
        val model = CollectionUtils.getOrNull(position, owner.itemAdapter.items) as dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel? ?: return
        if (model.rank == 0) {
            // no link: switch the bottom navigation tab
            val act = owner.getHostActivity() ?: return
            (act as PinkHomeScreen).binding.bottomNav.setSelectedItemId(2131231264)
        } else {
            // Any non-zero rank opens YourStoryScreen and passes the rank along as an int extra.
            val act = owner.getHostActivity() ?: return
            val intent = Intent()
            intent.setClass(act, YourStoryScreen::class.java)
            intent.putExtra(StringDecoder.decode(""), model.rank)
            owner.startScreen(intent)
        }
    }

    override fun onRefresh() {
        // While a load is already in progress, only the spinner is stopped, which prevents a
        // second concurrent page request. ScreenEventHandler clears loadingMore again when a list
        // page or an error arrives.
        if (owner.loadingMore) {
            owner.binding!!.swipeRefresh.isRefreshing = false
        } else {
            owner.loadingMore = true
            // A refresh always restarts from page 1, and a page-1 result replaces the adapter
            // contents instead of appending to them.
            owner.pageNumber = 1
            HomeViewModel.loadPage(owner.getViewModel(), owner.pageNumber)
        }
    }
}
