package insets

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import util.SystemBarsController

// System bar controller for API 30 and later: sets the light bar appearance on the platform's
// WindowInsetsController. When the screen also hands over its window, the decor view's system UI
// flags are kept in step, as older code reading them expects.
class Api30InsetsController(
    @JvmField val insetsController: WindowInsetsController?,
    @JvmField val keyboard: Any?
) : SystemBarsController() {

    @JvmField
    var window: Window? = null

    override fun setLightStatusBars(light: Boolean) {
        setAppearance(
            light,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
    }

    override fun setLightNavigationBars(light: Boolean) {
        setAppearance(
            light,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        )
    }

    @Suppress("DEPRECATION")
    private fun setAppearance(light: Boolean, appearance: Int, systemUiFlag: Int) {
        val decorView = window?.decorView
        if (decorView != null) {
            decorView.systemUiVisibility = if (light) {
                decorView.systemUiVisibility or systemUiFlag
            } else {
                decorView.systemUiVisibility and systemUiFlag.inv()
            }
        }
        insetsController?.setSystemBarsAppearance(if (light) appearance else 0, appearance)
    }
}
