/*
 * Handles the collect screen's paging callbacks by kind, all reading and writing the screen's
 * hasMore, loading, page and firstLoad fields. Kind 0 restarts loading at page 1 through
 * WorkViewModel.launchWork. Kind 1 applies a loaded list, replacing the content on page 1 and
 * appending on later pages. Kind 2 resets the flags and toasts an error text. Any other kind
 * passes a PagerBContentListModel to the adapter and switches to the empty view once no items
 * remain.
 */
package app.ui

import android.view.View
import app.billing.DialogHelper
import app.billing.UiStateHolder
import app.util.ToastUtil
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

// Callbacks used by RobotCollectScreen; [kind] selects which one this instance runs.
class CollectEventHandler(
    private val screen: RobotCollectScreen,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // A refresh request is ignored while hasMore is true; otherwise paging restarts
                // from page 1.
                val refreshed = event as Boolean?
                if (!screen.hasMore) {
                    screen.page = 1
                    WorkViewModel.launchWork(screen.viewModel, screen.page)
                }
                return unit
            }
            1 -> {
                val list = event as List<*>
                // Both flags are cleared and the dialog dismissed before the list is applied, for
                // empty and non-empty results alike.
                screen.hasMore = false
                screen.loading = false
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                val page = screen.page
                // Page 1 stops the pull-to-refresh spinner and replaces the content; an empty
                // first page shows emptyView in place of the list.
                if (page == 1) {
                    screen.binding.refreshLayout.setRefreshing(false)
                    screen.firstLoad = true
                    if (list.isEmpty()) {
                        screen.binding.contentList.setVisibility(View.GONE)
                        screen.binding.emptyView.setVisibility(View.VISIBLE)
                    } else {
                        screen.binding.contentList.setVisibility(View.VISIBLE)
                        screen.binding.emptyView.setVisibility(View.GONE)
                        val adapter = screen.adapter
                        adapter.C(list)
                    }
                } else {
                    val listAdapter = screen.adapter
                    // On later pages a visible footer is hidden and its removal notified before
                    // any new items are handled.
                    if (listAdapter.footerVisible) {
                        listAdapter.footerVisible = false; listAdapter.notifyItemRemoved(listAdapter.d.size)
                    }
                    // An empty later page only sets firstLoad to false; a non-empty one is handed
                    // to adapter.r.
                    if (list.isEmpty()) {
                        screen.firstLoad = false
                    } else {
                        val adapter2 = screen.adapter
                        adapter2.r(list)
                    }
                }
                return unit
            }
            2 -> {
                // Kind 2 needs a non-null String and sets firstLoad back to true before showing
                // the text as a toast.
                val s = event as String
                screen.hasMore = false
                screen.loading = false
                screen.firstLoad = true
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                ToastUtil.show(s)
                return unit
            }
            else -> {
                val model = event as PagerBContentListModel?
                val index = RobotCollectScreen.START_INDEX
                val handler = DialogHelper.mainHandler
                DialogHelper.dismissDialog()
                val listAdapter = screen.adapter
                // The model must be non-null here. After adapter.B takes it, an adapter with no
                // items switches the screen to the empty view, and UiStateHolder.restore.h
                // receives true in every case.
                listAdapter.B(model!!)
                val adapter3 = screen.adapter
                if (adapter3.itemCount == 0) {
                    screen.binding.contentList.setVisibility(View.GONE)
                    screen.binding.emptyView.setVisibility(View.VISIBLE)
                }
                UiStateHolder.restore.h(true)
                return unit
            }
        }
    }
}
