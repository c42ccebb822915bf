/*
 * Reacts to a tap on a robot card, with the action chosen by the type fixed at construction. Every
 * branch first reaches the hosting RobotListFragment through the adapter's LongPressCallback and
 * does nothing if that callback is null. Types 0 and 2 open a screen with the robot id as an
 * extra. Type 1, and any other type when the robot is liked, drop the card and may fetch the next
 * page. For an unliked robot, those other types show loading and start ActivateRobotCoroutine.
 */
package robot

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.bridge.LongPressCallback
import app.ui.HomeItemAdapter
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel
import kotlinx.coroutines.launch
import strings.StringDecoder

internal class RobotCardClickListener(
    private val owner: HomeItemAdapter,
    private val model: RobotSimpleInfoModel,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val callback = owner.source as LongPressCallback? ?: return
                val fragment = callback.fragment as RobotListFragment
                // activity is null once the fragment is detached, and then the tap is ignored.
                fragment.activity?.let { activity ->
                    val intent = Intent()
                    intent.setClass(activity, RobotMoreInformationScreen::class.java)
                    intent.putExtra(StringDecoder.decode(""), model.robotId)
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                val callback = owner.source as LongPressCallback? ?: return
                val fragment = callback.fragment as RobotListFragment
                fragment.adapter.removeItem(model)
                // With one card or none left, the next page is requested: pageIndex 1 becomes 2
                // and loadRobot(2) runs, and the loading dialog stays up until RobotLoadObserver
                // gets the list.
                if (fragment.adapter.dataCount() <= 1) {
                    DialogHelper.showLoading(fragment)
                    fragment.pageIndex++
                    fragment.viewModel.loadRobot(
                        fragment.pageIndex
                    )
                }
            }
            2 -> {
                val callback = owner.source as LongPressCallback? ?: return
                val fragment = callback.fragment as RobotListFragment
                fragment.activity?.let { activity ->
                    val intent = Intent()
                    intent.setClass(activity, YourStoryScreen::class.java)
                    intent.putExtra(StringDecoder.decode(""), model.robotId)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val callback = owner.source as LongPressCallback? ?: return
                val fragment = callback.fragment as RobotListFragment
                if (model.isLiked) {
                    fragment.adapter.removeItem(model)
                    if (fragment.adapter.dataCount() <= 1) {
                        DialogHelper.showLoading(fragment)
                        fragment.pageIndex++
                        fragment.viewModel.loadRobot(
                            fragment.pageIndex
                        )
                    }
                } else {
                    DialogHelper.showLoading(fragment)
                    val viewModel = fragment.viewModel
                    // The coroutine object is cast to a suspend function and called with the
                    // launch scope; viewModelScope keeps it running after the click handler
                    // returns.
                    viewModel.viewModelScope.launch {
                        ActivateRobotCoroutine(
                            model,
                            viewModel, null
                        ).let { it as suspend (Any?) -> Any? }(this)
                    }
                }
            }
        }
    }
}
