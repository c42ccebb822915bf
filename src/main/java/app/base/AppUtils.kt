package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager

// App-wide helpers: the running Application (taken from the platform's current activity thread),
// a blank-string test and hiding the soft keyboard of an activity.
object AppUtils {
    @Volatile
    private var app: Application? = null

    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getApp(): Application {
        app?.let { return it }
        val current = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
            ?: throw IllegalStateException("The application is not created yet")
        app = current
        return current
    }

    @JvmStatic
    fun context(): Context = getApp()

    // True for null, empty or whitespace-only text.
    @JvmStatic
    fun isSpace(text: String?): Boolean {
        if (text == null) {
            return true
        }
        for (c in text) {
            if (!Character.isWhitespace(c)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
