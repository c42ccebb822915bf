/*
 * Handles uncaught exceptions by gathering the app version, OS and device details, the stack trace
 * and a formatted timestamp into the shared extras map, then handing that map to SendReportTask
 * through CoroutineLauncher. uncaughtException calls sendReport first. If sendReport throws, the
 * crash goes to defaultHandler; otherwise the handler pauses and ends the process through
 * killProcess. The app property must be set beforehand for the package and device entries to be
 * added. When app is null, only the stack trace and the timestamp are recorded.
 */
package app.crash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import coroutines.AppScope
import coroutines.CoroutineLauncher
import config.ConfigFlags
import dev.bright.ultra.space.expert.PinkApp
import dispatch.DispatcherHolder
import app.gallery.HomeProvider
import s5.LazyValue
import ui.IndexedCallback
import strings.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class CrashReporter : Thread.UncaughtExceptionHandler {

    @JvmField
    val logDirectory = LazyValue(HomeProvider(this, 3))
    var app: PinkApp? = null
    /**
     * Delegates to app, so reading or assigning context reads or assigns the same stored value.
     */
    var context: PinkApp? by this::app
    /**
     * Entries written by sendReport collect here, and this same map object is passed to
     * SendReportTask.
     */
    val extras: HashMap<String, String> = HashMap()
    /**
     * Fallback handler, consulted only when sendReport itself throws.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun sendReport(exception: Throwable) {
        // Metadata collection sits in its own try, so a failed package lookup still lets the stack
        // trace and timestamp be recorded below.
        try {
            val context: Context? = app
            if (context != null) {
                val pi = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                extras[StringDecoder.decode("")] = pi.versionName ?: ""
                @Suppress("DEPRECATION")
                extras[StringDecoder.decode("")] = pi.versionCode.toString()
                extras[StringDecoder.decode("")] = Build.VERSION.RELEASE
                extras[StringDecoder.decode("")] = Build.MODEL
                extras[StringDecoder.decode("")] = Build.BRAND
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Renders the full trace, including causes, into a string through a PrintWriter wrapped
        // around a StringWriter.
        val errors = StringWriter()
        exception.printStackTrace(PrintWriter(errors))
        val stackTrace = errors.toString()
        extras[StringDecoder.decode("")] = stackTrace

        val dateKey = StringDecoder.decode("")
        val now = System.currentTimeMillis()
        val pattern = StringDecoder.decode("")
        // Date formats are cached per thread, keyed by pattern
        @Suppress("UNCHECKED_CAST")
        val formats = ConfigFlags.dateFormats.get() as MutableMap<String, DateFormat>
        var format: DateFormat? = formats[pattern] as SimpleDateFormat?
        if (format == null) {
            format = SimpleDateFormat(pattern)
            formats[pattern] = format
        }
        extras[dateKey] = format.format(Date(now))

        @Suppress("UNUSED_VARIABLE")
        val defaultDispatcher = AppScope.defaultDispatcher
        // Hands the filled map to SendReportTask through a scope built on
        // DispatcherHolder.dispatcher.
        CoroutineLauncher.launch(
            CoroutineLauncher.scopeOf(DispatcherHolder.dispatcher),
            null,
            SendReportTask(extras, null),
            3
        )
    }

    companion object {
        @JvmStatic
        fun killProcess(): Nothing {
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(""))
        }

        /**
         * Volatile, so a value written on one thread is visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: CrashReporter? = null

        @JvmField
        val callbacks: IndexedCallback

        init {
            StringDecoder.decode("")
            callbacks = IndexedCallback(23)
        }
    }

    /**
     * If building the report throws, the crash is passed to defaultHandler (when one is set) and
     * this handler returns without killing the process. Otherwise killProcess runs from finally,
     * so it happens even if the sleep is interrupted.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            sendReport(throwable)
        } catch (e1: Exception) {
            e1.printStackTrace()
            defaultHandler?.uncaughtException(thread, throwable)
            return
        }
        try {
            // Give the report a moment to go out before the process dies
            Thread.sleep(2000)
        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            killProcess()
        }
    }
}
