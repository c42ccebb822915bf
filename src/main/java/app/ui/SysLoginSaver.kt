/*
 * Suspend callback for the login response. It parses SysLoginModel and saves the device id in
 * preferences. It then sets the session length and the username message in shared state, and
 * finally publishes the model.
 */
package app.ui

import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import analytics.AnalyticsLogger
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.utils.ajbhbf.SysLoginModel

class SysLoginSaver(
    private val viewModel: CounterViewModel
) {
    suspend operator fun invoke(request: String) {
        val sysLoginModel = AnalyticsLogger.parseModel(SysLoginModel::class.java, AnalyticsLogger.normalize(request))
        // Store the device id in the shared preferences
        val editor = PrefStore.prefs.edit()
        // A null deviceId throws NullPointerException here, before any state is saved; apply
        // updates memory at once and writes to disk asynchronously.
        editor.putString(PrefKeys.deviceIdKey, sysLoginModel.deviceId!!).apply()
        PinkApp.setSessionLength(sysLoginModel.sessionLength)
        UiStateHolder.setMessage(sysLoginModel.username)
        // Published last, so observers see the model only after the preferences and shared state
        // are set.
        viewModel.mutableValue.value = sysLoginModel
        return
    }
}
