/*
 * Receives a string from the user session settings screen. Mode 0 sends it with the screen's
 * selectedIndex as a SaveInfoRequest, and other modes log it and show it in nameText.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import strings.StringDecoder
import app.billing.DialogHelper
import app.billing.ToastLogger
import dev.bright.ultra.space.expert.UserSessionSettingsScreen
import coroutines.launch

class SessionSettingsCallback(
    private val screen: UserSessionSettingsScreen,
    private val mode: Int
) : (String?) -> Unit {

    override fun invoke(s: String?) {
        when (mode) {
            0 -> {
                // A null string throws NullPointerException here, before DialogHelper.showLoading
                // or any request.
                val text = s!!
                DialogHelper.showLoading(screen)
                val viewModel = screen.viewModel
                val settingType = screen.selectedIndex
                viewModel.viewModelScope.launch(block = SaveInfoRequest(settingType, text, viewModel, null))
            }
            else -> {
                val message = StringBuilder()
                message.append(StringDecoder.decode(""))
                message.append(s)
                ToastLogger.log(ToastLogger.instance, message.toString())
                // An empty string leaves nameText unchanged.
                if (s!!.isNotEmpty()) {
                    screen.binding.nameText.setText(s)
                }
            }
        }
    }
}
