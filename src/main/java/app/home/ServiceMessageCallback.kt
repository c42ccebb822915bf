/*
 * Applies the results of a paged message load to a ServiceMessageScreen. Kind 0 takes an error
 * string: it runs pending indicator work, shows a toast, and stops both loading and the refresh
 * spinner. Any other kind takes a list of messages. When tabIndex is 1 the list replaces the
 * content and empty and non-empty results switch between the list and the empty view. Otherwise
 * the load-more footer is removed and the messages are appended.
 */
package app.home

import core.LoadingIndicator
import dev.bright.ultra.space.expert.ui.c.ServiceMessageScreen
import app.util.ToastUtil as ToastHelper

class ServiceMessageCallback(
    private val screen: ServiceMessageScreen,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val result = when (kind) {
            0 -> {
                val code = value as String
                // Runs before the toast, so pending indicator work finishes whatever the outcome.
                LoadingIndicator.runPending()
                ToastHelper.show(code)
                screen.isLoading = false
                screen.binding().refreshLayout.setRefreshing(false)
                Unit
            }

            else -> {
                val messages = value as List<*>
                LoadingIndicator.runPending()
                screen.isLoading = false
                // Page 1 replaces the list, later pages append to it
                if (screen.tabIndex == 1) {
                    // isFirstLaunch works as a has-more flag: set here on the first page, and
                    // cleared when a later page comes back empty.
                    screen.isFirstLaunch = true
                    screen.binding().refreshLayout.setRefreshing(false)
                    if (messages.isEmpty()) {
                        // 8 is View.GONE and 0 is View.VISIBLE: with no messages the list is
                        // hidden and the empty view shown.
                        screen.binding().refreshLayout.setVisibility(8)
                        screen.binding().emptyView.setVisibility(0)
                    } else {
                        screen.binding().refreshLayout.setVisibility(0)
                        screen.binding().emptyView.setVisibility(8)
                        val adapter = screen.pagedAdapter
                        adapter.setItems(messages)
                    }
                } else {
                    val feedAdapter = screen.pagedAdapter
                    if (feedAdapter.loadingMore) {
                        feedAdapter.loadingMore = false
                        // The footer is the row after the last item, so with 20 items it is
                        // removed at index 20. It is removed before new items are added.
                        feedAdapter.notifyItemRemoved(feedAdapter.items.size)
                    }
                    if (messages.isEmpty()) {
                        screen.isFirstLaunch = false
                    } else {
                        val detailAdapter = screen.pagedAdapter
                        detailAdapter.addItems(messages)
                    }
                }
                Unit
            }
        }
        return result
    }
}
