/*
 * Receives LiveData values for RobotListFragment, with the constructor type choosing how the value
 * is read: key text, a page of robots, a robot to drop, or a counter. Every branch does nothing
 * once the fragment is no longer added.
 */
package robot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.billing.DialogHelper
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel
import app.util.ToastUtil

internal class RobotLoadObserver(
    private val fragment: RobotListFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val text = value as String
                if (fragment.isAdded) {
                    DialogHelper.hideLoading()
                    ToastUtil.show(text)
                }
            }
            1 -> {
                val list = value as List<*>?
                if (fragment.isAdded) {
                    // On page 1 the dialog is hidden. A non-empty list replaces the cards and
                    // shows both images, or is appended when showingEmpty is set. An empty list
                    // changes nothing more.
                    if (fragment.pageIndex == 1) {
                        DialogHelper.hideLoading()
                        if (list!!.isNotEmpty()) {
                            if (fragment.showingEmpty) {
                                fragment.adapter.addAll(list)
                            } else {
                                fragment.adapter.setAll(list)
                                (fragment.binding!!.secondImage as ImageView).visibility = View.VISIBLE
                                (fragment.binding!!.firstImage as ImageView).visibility = View.VISIBLE
                            }
                        }
                    } else if (list!!.isEmpty()) {
                        // A later page that comes back empty wraps to the start: with pageIndex 3,
                        // showingEmpty becomes true, pageIndex becomes 1 and page 1 is reloaded,
                        // keeping the dialog until it arrives.
                        fragment.showingEmpty = true
                        fragment.pageIndex = 1
                        fragment.viewModel.loadRobot(
                            fragment.pageIndex
                        )
                    } else {
                        DialogHelper.hideLoading()
                        fragment.adapter.addAll(list)
                    }
                }
            }
            2 -> {
                val model = value as RobotSimpleInfoModel
                if (fragment.isAdded) {
                    fun toast() {
                        ToastUtil.show(fragment.getString(R.string.Link))
                    }
                    toast()
                    fragment.adapter.removeItem(model)
                    // Same threshold as the card listener: one card or none left fetches the next
                    // page, otherwise the loading dialog is dismissed.
                    if (fragment.adapter.dataCount() <= 1) {
                        fragment.pageIndex++
                        fragment.viewModel.loadRobot(
                            fragment.pageIndex
                        )
                    } else {
                        DialogHelper.hideLoading()
                    }
                }
            }
            else -> {
                // The counter must arrive as an Int; it is shown as plain text.
                val likeCount = value as Int
                if (fragment.isAdded) {
                    (fragment.binding!!.countText as TextView).text = likeCount.toString()
                }
            }
        }
    }
}
