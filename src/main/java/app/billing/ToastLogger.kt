/*
 * Routes log messages of several levels through RemoteConfigSync.logChunked, each with a LogSink
 * built from a per-level number, mostly under one default tag. It also builds and shows a styled
 * toast announcing a gained count. The overloads that take a ToastLogger argument forward to that
 * argument, which can only be this same singleton. showCountToast assembles the toast text with
 * SnackbarBuilder and hands it to a UI-thread task.
 */
package app.billing

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.M_2
import callbacks.LogSink
import strings.StringDecoder
import tasks.ToastTask
import app.util.AppUtil
import app.util.SnackbarBuilder
import app.util.ToastUtil
import java.util.Random

object ToastLogger {
    val defaultTag: String = StringDecoder.decode("")
    val random = Random()
    val logger = RemoteConfigSync

    fun log(message: String, tag: String) {
        // The levels differ only in the number given to LogSink: 8 here, 7 for errors, 6 for info
        // and 9 for warnings.
        logger.logChunked(tag, message, LogSink(8))
    }

    fun logError(message: String) {
        logger.logChunked(defaultTag, message, LogSink(7))
    }

    fun logInfo(message: String) {
        logger.logChunked(defaultTag, message, LogSink(6))
    }

    fun logWarning(message: String) {
        logger.logChunked(defaultTag, message, LogSink(9))
    }

    fun logDefault(message: String) {
        log(message, defaultTag)
    }

    /** The logger itself, for the calls that name it. */
    val instance: ToastLogger
        get() = this

    fun log(logger: ToastLogger, message: String) {
        logger.logDefault(message)
    }

    fun logDefault(logger: ToastLogger, message: String) {
        logger.logDefault(message)
    }

    /** Logs a value (a count, a status) as text. */
    fun logInfo(value: Any?) {
        // A null value logs as the word null, because Kotlin's toString on a nullable receiver
        // returns that text.
        logInfo(value.toString())
    }

    fun logDebug(message: String, tag: String) {
        log(message, tag)
    }

    @JvmStatic
    fun logError(logger: ToastLogger, message: String) {
        logger.logError(message)
    }

    @JvmStatic
    fun logWarning(logger: ToastLogger, message: String) {
        logger.logWarning(message)
    }

    fun showCountToast(count: Int) {
        val options = ToastUtil.create()
        options.backgroundResource = 2131165667
        options.gravity = Gravity.CENTER
        // Both offsets stay 0 so the centered toast is not shifted, and longDuration decides the
        // length chosen below.
        options.apply {
            xOffset = 0
            this.yOffset = 0
            longDuration = true
        }

        // The text is built as an image, a newline, the count with a plus sign, a newline, then a
        // string resource. A count of 5 shows +5 on its own line, with color, style and bold set
        // after that segment and again after the resource text.
        val builder = SnackbarBuilder()
        builder.appendImage(2131165520)
        builder.append("\n")
        builder.append("+$count")
        builder.foregroundColor = Color.parseColor(StringDecoder.decode(""))
        builder.updateStyle()
        builder.bold = true
        builder.append("\n")

        val context = M_2.c()
        val message = context.getString(2131820864)
        builder.append(message)
        builder.foregroundColor = Color.parseColor(StringDecoder.decode(""))
        builder.updateStyle()
        builder.bold = true
        var toastMessage: Any? = builder.create()

        // A null or empty result is replaced by fixed placeholder text, so the task is always
        // given something to display.
        if (toastMessage == null) {
            toastMessage = "toast null"
        } else if ((toastMessage as CharSequence).isEmpty()) {
            toastMessage = "toast nothing"
        }

        // longDuration was set to true above, so lengthType comes out as 1 here.
        val lengthType = if (options.longDuration) 1 else 0
        AppUtil.runOnUiThread(ToastTask(options, toastMessage, lengthType, 1))
    }
}
