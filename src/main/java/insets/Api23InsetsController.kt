package insets

import android.view.View
import android.view.Window
import android.view.WindowManager

// System bar controller for API 23 to 25: light status bar icons through the decor view's
// system UI flags; navigation bar icons cannot be changed yet.
open class Api23InsetsController(window: Window, keyboard: Any?) : LegacyInsetsController(window, keyboard) {

    @Suppress("DEPRECATION")
    override fun setLightStatusBars(light: Boolean) {
        if (light) {
            unsetWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            setWindowFlag(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }
}
