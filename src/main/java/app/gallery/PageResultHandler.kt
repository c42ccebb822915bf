/*
 * Applies gallery load results to a GalleryFragment, with type 0 taking the error branch and any
 * other value the success branch. Both branches skip everything when the fragment is not added,
 * otherwise clear isLoading and hide the loading indicators.
 */
package app.gallery

import app.billing.DialogHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ToastUtil

class PageResultHandler(
        val fragment: GalleryFragment,
        val type: Int
        // 0: 加载失败
        // 1: 加载成功
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // 失败：销毁加载框 + 提示信息
                val errorMsg = result as String
                // The error branch turns off the dialog, the spinner and the adapter's loading
                // state before showing the message.
                if (fragment.isAdded) {
                    fragment.isLoading = false
                    DialogHelper.dismissFor(fragment)
                    (fragment.binding!!.handle as SwipeRefreshLayout).isRefreshing = false
                    fragment.adapter.setLoading(false)
                    ToastUtil.show(errorMsg)
                }
            }
            else -> {
                // 成功
                val list = result as List<GalleryItem>
                if (fragment.isAdded) {
                    fragment.isLoading = false
                    // refreshMode 1 replaces all items and turns paging back on through hasMore,
                    // and other values treat the list as a further page.
                    if (fragment.refreshMode == 1) {
                        // 下拉刷新
                        fragment.hasMore = true
                        DialogHelper.dismissFor(fragment)
                        (fragment.binding!!.handle as SwipeRefreshLayout).isRefreshing = false
                        fragment.adapter.replaceItems(list)
                    } else {
                        // 加载下一页
                        fragment.adapter.setLoading(false)
                        // An empty page sets hasMore to false to end paging and leaves the current
                        // items unchanged.
                        if (list.isEmpty()) {
                            fragment.hasMore = false
                        } else {
                            fragment.adapter.addItems(list)
                        }
                    }
                }
            }
        }
    }
}
