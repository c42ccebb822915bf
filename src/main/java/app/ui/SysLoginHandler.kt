package app.ui

import android.content.Intent
import androidx.lifecycle.U_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.util.ToastUtil
import coroutines.CoroutineLauncher
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.SysLoginScreen
import kotlinx.coroutines.launch
import referrer.ReferrerState
import strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

// The sign-in screen's observers; [kind] selects which live value this instance handles.
// 0: the step counter. Step 1 (a login button) shows the loading dialog and moves on; step 2 looks
// up the install referrer (SysLoginScreen.handleLoginResult moves on); step 3 reads the account
// (LoginAttemptCoroutine moves on); step 4 sends the sign-in (sysLogin).
// Then each reply starts the next request: 3 sign-in done -> getName (whose token saves the
// name), 4 name saved -> getPinkUserData, 6 user data -> getPrivacyData, 5 privacy data -> home.
// 2: no steps left; 7: a request failed (the steps start again on the next press).
class SysLoginHandler(val screen: SysLoginScreen, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = screen.viewModel
        when (kind) {
            0 -> when (value as Int) {
                1 -> {
                    DialogHelper.showForActivity(screen)
                    viewModel.emitNext()
                }
                2 -> {
                    val completed = AtomicBoolean(false)
                    ReferrerState(screen).start { state ->
                        // The referrer text goes with the sign-in; no account id comes from it
                        screen.cachedValues[StringDecoder.decode("")] = state.referrer
                        SysLoginScreen.handleLoginResult(completed, screen, state, "")
                    }
                }
                3 -> CoroutineLauncher.launch(screen.lifecycleScope, null, LoginAttemptCoroutine(screen, null), 3)
                4 -> {
                    val request = HashMap<String, Any?>(screen.cachedValues)
                    viewModel.viewModelScope.launch { counterViewModelForPromise(viewModel, request) }
                }
                else -> {}
            }
            2, 7 -> {
                DialogHelper.dismissDialog()
                ToastUtil.show(value as String?)
                viewModel.reset()
            }
            3 -> CoroutineLauncher.launch(U_2.c(viewModel), null, BillingFetchCoroutine(viewModel, null), 3)
            4 -> CoroutineLauncher.launch(U_2.c(viewModel), null, ConfigLoadCoroutine(viewModel, null), 3)
            6 -> CoroutineLauncher.launch(U_2.c(viewModel), null, LoadDataCoroutine(viewModel, null), 3)
            5 -> {
                DialogHelper.dismissDialog()
                val intent = Intent()
                intent.setClass(screen, PinkHomeScreen::class.java)
                screen.startActivity(intent)
                screen.finish()
            }
            else -> throw IllegalArgumentException("No sign-in observer $kind")
        }
    }
}
