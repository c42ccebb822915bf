package app.util

import tasks.ToastTask

/**
 * Toasts of the app. [show] toasts a text in the default style; [create] gives the options of a
 * styled toast (background, gravity and offset, length) that [ToastTask] shows.
 */
object ToastUtil {

    /** How a toast looks: a [backgroundResource] of 0 and a [gravity] of -1 keep the defaults. */
    class Options {
        @JvmField var backgroundResource: Int = 0
        @JvmField var gravity: Int = -1
        @JvmField var xOffset: Int = 0
        @JvmField var yOffset: Int = 0
        @JvmField var longDuration: Boolean = false
    }

    @JvmStatic
    fun create(): Options = Options()

    /** Toasts [text] for a short while, on the main thread; null shows nothing. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text == null) return
        AppUtil.runOnUiThread(ToastTask(create(), text, 0, 1))
    }
}
