/*
 * Handles taps and pull-to-refresh for a GalleryFragment's list. A tap on a row opens
 * RobotMoreInformationScreen and passes that row's rank as an extra. A refresh sets the fragment
 * back to page 1 and asks its view model to reload the category, unless a load is already running.
 */
package app.gallery

import android.content.Intent
import android.view.View

import app.adapter.ListAdapter
import app.adapter.ItemClickListener2 as OnItemClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import strings.StringDecoder

import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

class ContentClickHandler(val fragment: GalleryFragment) : OnItemClickListener, OnRefreshListener {
    override fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        val listAdapter = fragment.listAdapter
        // getOrNull returns null for a position outside the item list, so a stale position does
        // nothing instead of throwing.
        val item = listAdapter.items.getOrNull(position) as PagerBContentListModel?
        if (item != null && fragment.activity != null) {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                val intent = Intent()
                intent.setClass(fragmentActivity, RobotMoreInformationScreen::class.java)
                intent.putExtra(StringDecoder.decode(""), item.rank)
                fragment.startActivity(intent)
            }
        }
    }

    override fun onRefresh() {
        fragment.page = 1
        // isLoading is set before load is called, so a second refresh that arrives while the first
        // is pending returns here without starting another request.
        if (fragment.isLoading) {
            return
        }
        fragment.isLoading = true
        fragment.viewModel.load(fragment.categoryId, fragment.page)
    }
}
