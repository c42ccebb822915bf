package tasks

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import app.util.AppUtil
import app.util.ToastUtil

/**
 * Shows a toast on the main thread ([kind] 1): [message] (text, spans kept) with [options];
 * [lengthType] 1 is a long toast, else a short one. A toast still showing is replaced.
 */
class ToastTask(
    private val options: ToastUtil.Options,
    private val message: Any,
    private val lengthType: Int,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> showToast()
            else -> throw IllegalArgumentException("No toast task $kind")
        }
    }

    private fun showToast() {
        current?.cancel()
        val context = AppUtil.appContext()
        val text = message as? CharSequence ?: message.toString()
        val duration = if (lengthType == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast: Toast
        if (options.backgroundResource != 0) {
            val padding = AppUtil.dpToPx(12f)
            val view = TextView(context)
            view.text = text
            view.gravity = Gravity.CENTER
            view.setPadding(padding, padding, padding, padding)
            view.setBackgroundResource(options.backgroundResource)
            toast = Toast(context)
            toast.duration = duration
            @Suppress("DEPRECATION")
            toast.view = view
        } else {
            toast = Toast.makeText(context, text, duration)
        }
        if (options.gravity != -1) {
            toast.setGravity(options.gravity, options.xOffset, options.yOffset)
        }
        current = toast
        toast.show()
    }

    companion object {
        /** The toast last shown. */
        private var current: Toast? = null
    }
}
