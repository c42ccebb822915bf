/*
 * Checks whether the ActivityManager reports this app's own process as not responding. If it does,
 * it captures the main thread's stack trace as a JSON array string and shows it through ViewFinder
 * together with the process's short message. The lastStackTrace field keeps state between calls,
 * so an unchanged trace is not shown twice in a row.
 */
package app.diagnostics

import reporting.ViewFinder
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.a_2
import app.callback.SizedCache
import app.fensatix.FensaTix
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
    /**
     * Read once, when the object is first used; each error-state entry is compared against it so
     * that other processes' entries are ignored.
     */
    val uid: Int = Process.myUid()
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastStackTrace: String = ""
    val cache: SizedCache = SizedCache(16)

    fun checkForAnr(manager: ActivityManager) {
        if (FensaTix.isIgnored(AnrDetector::class.java)) return
        try {
            val list = manager.processesInErrorState
            if (list != null) {
                for (process in list) {
                    // condition 2 is ProcessErrorStateInfo.NOT_RESPONDING
                    if (process.condition == 2 && process.uid == uid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackElements = mainThread.stackTrace
                        // Build JSON array string of the stack trace
                        val array = JSONArray()
                        for (element in stackElements) {
                            array.put(element.toString())
                        }
                        val stackTraceStr = array.toString()
                        // A trace identical to the last one shown is skipped, so repeated calls
                        // during the same hang show it once. lastStackTrace is updated only when
                        // a_2.t returns true, so a rejected trace is checked again on the next
                        // call.
                        if (stackTraceStr != lastStackTrace) {
                            if (a_2.t(mainThread)) {
                                lastStackTrace = stackTraceStr
                                ViewFinder.create(process.shortMsg, stackTraceStr).show()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Any Throwable raised while querying or building the trace is reported here instead
            // of reaching the caller.
            FensaTix.reportCrash(AnrDetector::class.java, t)
        }
    }
}
