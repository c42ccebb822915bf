package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import app.base.AppUtils

// Screen and UI helpers used across the screens: dp to px, the screen width for dialogs,
// the application context, running work on the main thread, hiding the keyboard.
object AppUtil {
    private val mainHandler = Handler(Looper.getMainLooper())

    // dp to whole pixels with the system display density, rounded.
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    // Width of the whole display in pixels (the window manager's real size).
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenWidth(): Int {
        val wm = appContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            ?: return Resources.getSystem().displayMetrics.widthPixels
        val point = Point()
        wm.defaultDisplay.getRealSize(point)
        return point.x
    }

    @JvmStatic
    fun appContext(): Context = AppUtils.getApp()

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        AppUtils.hideKeyboard(activity)
    }
}
