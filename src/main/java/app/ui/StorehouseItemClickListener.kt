/*
 * Handles clicks on a pager item, with the constructor's action code choosing the behaviour. Both
 * paths resolve the host's item handler as an EventStore whose target is a RobotCollectScreen.
 * Action 0 starts tracking on that screen and launches a coroutine in its view model for the
 * clicked model. Any other code opens RobotMoreInformationScreen with a field of the model as an
 * extra.
 */
package app.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.events.EventStore
import app.text.decode
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel
import coroutines.launch

class StorehouseItemClickListener(
    val host: PagerAdapter,
    val model: PagerBContentListModel,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // A null handler makes the click do nothing, but a handler of any other type
                // throws ClassCastException.
                val eventStore = host.itemHandler as EventStore? ?: return
                val collectScreen = eventStore.target as RobotCollectScreen
                DialogHelper.startTracking(collectScreen)
                val viewModel = collectScreen.viewModel
                // The coroutine runs in viewModelScope, so it is cancelled when that view model is
                // cleared.
                viewModel.viewModelScope.launch(block = PagerContentCoroutine2(viewModel, model, null))
            }
            else -> {
                val eventStore = host.itemHandler as EventStore? ?: return
                val collectScreen = eventStore.target as RobotCollectScreen
                val intent = Intent().apply {
                    setClass(collectScreen, RobotMoreInformationScreen::class.java)
                    putExtra("Q19TW0V5VQ==\n".decode(), model.a38e7494924b958311c16ae50512c60ee)
                }
                collectScreen.startActivity(intent)
            }
        }
    }
}
