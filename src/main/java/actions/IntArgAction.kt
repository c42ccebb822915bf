package actions

import app.billing.DialogHelper
import app.billing.ToastLogger
import app.billing.UiStateHolder
import app.ui.AdsInitJob
import coroutines.CoroutineLauncher
import dispatch.DispatcherHolder
import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import app.util.ToastUtil
import dev.bright.ultra.space.expert.SysLoginScreen

/**
 * Observers of the screens' view model values that need no screen: the index picks what a value
 * does (messages are toasted, a finished loading state closes the loading dialog). Made with the
 * sign-in screen, it is the callback of the consent request, called with whether consent is done.
 */
class IntArgAction(val kind: Int) : (Any?) -> Any? {

    var screen: SysLoginScreen? = null

    constructor(screen: SysLoginScreen) : this(0) {
        this.screen = screen
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Sign-in consent finished (kept by FlagSaver): the ads start.
            0 -> if (value == true) {
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.background), null, AdsInitJob(2, null), 3)
            }
            // Album: image, result and error messages end its requests' loading; a checked currency purchase
            // (SuccessSaveContinuation) closes the loading dialog and shows its count toast, as on the home screen (HomeEventHandler 0).
            1, 2 -> hideWhenDone(value)
            3 -> if (value is GetSuccessModel) {
                DialogHelper.dismissDialog()
                ToastLogger.showCountToast(value.status)
            } else {
                hideWhenDone(value)
            }
            // Home: progress; status and message texts.
            5 -> hideWhenDone(value)
            6, 7 -> showText(value)
            // Robot detail events (the report was taken: its loading ends), search messages (the search's loading ends).
            14, 15 -> hideWhenDone(value)
            // Story settings: loading state, info (the report was taken: its loading ends) and error texts.
            17, 18 -> hideWhenDone(value)
            // The story restarted (letTheStoryBeginFromTheBeginning): the open chat reloads (YourStoryCallback 0).
            19 -> if (value is DefaultSuccessModel) {
                DialogHelper.hideLoading()
                showText(value.message)
                UiStateHolder.titleBarResponse.h(true)
            } else {
                showText(value)
            }
            // Currency history: loading state.
            26 -> hideWhenDone(value)
            // Currency tab: status text, history loading state, badge text.
            27 -> showText(value)
            28 -> hideWhenDone(value)
            29 -> showText(value)
        }
        return Unit
    }

    private fun showText(value: Any?) {
        if (value is CharSequence && value.isNotEmpty()) {
            ToastUtil.show(value)
        }
    }

    // A loading state: false ends it; a text ends it too and is shown.
    private fun hideWhenDone(value: Any?) {
        if (value == false) {
            DialogHelper.hideLoading()
        } else if (value is CharSequence) {
            DialogHelper.hideLoading()
            showText(value)
        }
    }
}
