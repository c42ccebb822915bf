package insets

import android.view.View
import android.view.Window
import android.view.WindowManager

// System bar controller for API 26 to 29: adds light navigation bar icons to the API 23 one.
open class Api26InsetsController(window: Window, keyboard: Any?) : Api23InsetsController(window, keyboard) {

    @Suppress("DEPRECATION")
    override fun setLightNavigationBars(light: Boolean) {
        if (light) {
            unsetWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            setWindowFlag(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
    }
}
