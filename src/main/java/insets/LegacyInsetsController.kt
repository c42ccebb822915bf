package insets

import android.view.View
import android.view.Window
import util.SystemBarsController

// System bar controller for platforms below API 23, which have no light status or navigation
// bar icons: the calls leave the bars as they are. Base of the API 23 and 26 controllers,
// which change the window flags and the decor view's system UI flags.
open class LegacyInsetsController(@JvmField val window: Window, @JvmField val keyboard: Any?) : SystemBarsController() {

    override fun setLightStatusBars(light: Boolean) {
    }

    override fun setLightNavigationBars(light: Boolean) {
    }

    @Suppress("DEPRECATION")
    protected fun setSystemUiFlag(flag: Int) {
        val decorView: View = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or flag
    }

    @Suppress("DEPRECATION")
    protected fun unsetSystemUiFlag(flag: Int) {
        val decorView: View = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and flag.inv()
    }

    protected fun setWindowFlag(flag: Int) {
        window.addFlags(flag)
    }

    protected fun unsetWindowFlag(flag: Int) {
        window.clearFlags(flag)
    }
}
