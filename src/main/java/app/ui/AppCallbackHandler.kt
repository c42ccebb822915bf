/*
 * Routes several callback interfaces through one object whose kind value picks the behavior:
 * window insets become view padding, list positions become view types, and a boolean result turns
 * on crash handling, stored-report upload or event recording. Each override switches on kind, so a
 * value can mean different things in different callbacks. The report paths list files from a
 * directory and turn them into requests or error entries. Requests go out as one batch on the SDK
 * executor. Global state such as the default uncaught exception handler and CrashHandler.instance
 * is changed under a lock.
 */
package app.ui

import android.support.v4.media.session.a_2
import android.view.View
import app.adapter.ItemTypeResolver
import app.crash.CrashHandler
import app.fensatix.FensaTix
import app.diagnostics.AnrDetector
import app.diagnostics.EventRecord
import app.features.DataPolicy
import app.features.FeatureFlags
import app.features.FeatureKind
import app.features.FeatureListener
import app.support.ReportFileFilter
import app.features.RequestBatchValidator
import app.list.ListCallback
import app.monitor.ErrorEntry
import app.net.RequestFactory
import app.remote.RemoteLog
import app.sdk.BatchTask
import app.sdk.Request
import app.sdk.RequestBatch
import app.sdk.RequestCallback
import app.sdk.Sdk
import app.sdk.SdkSettings
import app.sorting.SortComparator
import app.text.StringCodec
import app.tasks.CompletionListener
import app.tasks.TaskResult
import app.reports.ReportParser
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as ViewInsets
import app.watch.ExceptionWatcher
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.model.YourStoryListModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Every override reads kind; any value without its own case falls to that callback's else branch.
 */
class AppCallbackHandler(val kind: Int) : InsetsListener, CompletionListener, ItemTypeResolver, FeatureListener, ListCallback {

    /**
     * The argument is not read, and kind is always 5, so getItemType returns 0 for every position.
     */
    constructor(counter: Counter) : this(5)

    /**
     * The view is padded and the insets are returned unchanged rather than consumed. Kind 0
     * differs from all other kinds by publishing the bar sizes to PinkApp instead of padding
     * vertically.
     */
    override fun onApplyWindowInsets(view: View, e: ViewInsets): ViewInsets {
        when (kind) {
            0 -> {
                // PinkHomeScreen: only horizontal padding, bar heights go to PinkApp
                val f = e.getInsets(7)
                val top = f.top
                PinkApp.systemBarTop = top
                PinkApp.systemBarBottom = f.bottom
                // Vertical padding stays zero here; the top and bottom values are only published
                // to PinkApp.
                view.setPadding(f.left, 0, f.right, 0)
                return e
            }
            2 -> {
                // PinkProfilesScreen
                val f = e.getInsets(7)
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
            3 -> {
                // PinkSetScreen
                val f = e.getInsets(7)
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
            4 -> {
                // RobotCollectScreen
                val f = e.getInsets(7)
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
            6 -> {
                // RobotStorehouseScreen
                val f = e.getInsets(7)
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
            11 -> {
                // ServiceMessageScreen
                val f = e.getInsets(7)
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
            else -> {
                // BlueHexagonRecordScreen
                val f = e.getInsets(7)
                // Reached by any kind without its own case, such as 1, 5 or 8, with the same
                // four-side padding.
                view.setPadding(f.left, f.top, f.right, f.bottom)
                return e
            }
        }
    }

    /**
     * For other kinds the item must be a YourStoryListModel, or a ClassCastException is thrown; a
     * bad position throws from the list. Traced: storyType 181 gives 180, 7 gives 7, and null
     * gives 1.
     */
    override fun getItemType(position: Int, items: List<*>): Int {
        return when (kind) {
            5 -> 0
            else -> {
                val add = (items[position] as YourStoryListModel).storyType
                // types 180, 181 and 182 share one view type
                if (add == 180 || add == 181 || add == 182) 180 else add ?: 1
            }
        }
    }

    /**
     * Only a successful task writes a remote log line; a failed task does nothing.
     */
    override fun onComplete(task: TaskResult) {
        if (task.isSuccessful()) {
            RemoteLog.log(StringCodec.decode(""))
        }
    }

    /**
     * Installs crash handling at most once and, when the FensaTix flag is on, uploads valid stored
     * reports as one batch. A false argument does nothing.
     */
    private fun enableCrashReporting(enabled: Boolean) {
        if (enabled) {
            // The lock makes the null check and the install of CrashHandler.instance one step, so
            // two callers cannot both install a handler.
            synchronized(CrashHandler.lock) {
                if (SdkSettings.isAutoLogEnabled()) {
                    // Pending reports are sent before any handler is installed, and only with auto
                    // logging on.
                    CrashReportSender.sendReports()
                }
                if (CrashHandler.instance == null) {
                    // The previous default handler is passed into the new one rather than
                    // discarded.
                    val previous = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashHandler(previous)
                    CrashHandler.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (FeatureFlags.isEnabled(FeatureKind.FensaTix)) {
                // The watcher is enabled even when settings or data policy skip the upload below.
                ExceptionWatcher.enabled = true
                if (SdkSettings.isAutoLogEnabled() && !DataPolicy.isRestricted()) {
                    val dir = a_2.q()
                    // A null directory or a failed listing gives an empty array, so the loop runs
                    // zero times and no batch is built.
                    val files = (if (dir == null) null else dir.listFiles(ReportFileFilter(3))) ?: emptyArray<File>()
                    val list = ArrayList<Request>()
                    var i = 0
                    var length = files.size
                    while (i < length) {
                        val file = files[i]
                        val record = ReportParser.parse(file)
                        // Invalid records are skipped, and a JSON error skips only that one file.
                        if (record.isValid()) {
                            val obj = JSONObject()
                            try {
                                obj.put("", record.toString())
                                val w = RequestFactory.createPost(null, String.format("", Sdk.getAppId()), obj, RequestCallback(record, 1))
                                list.add(w)
                            } catch (e: JSONException) {
                            }
                        }
                        i++
                    }
                    // An empty list is never validated or executed.
                    if (list.isNotEmpty()) {
                        val batch = RequestBatch(list)
                        RequestBatchValidator.validate(batch)
                        // Runs on the SDK executor, not the caller's thread; the spread passes an
                        // empty varargs array.
                        BatchTask(batch).executeOnExecutor(Sdk.getExecutor(), *arrayOf<Void>())
                    }
                }
                // Set only inside the feature-flag branch, after the upload step.
                FensaTix.enabled = true
            }
            FeatureFlags.isEnabled(FeatureKind.ThreadCheck)
        }
    }

    /**
     * Kind 8 goes to crash setup, kind 9 uploads stored error entries, and any other kind starts
     * event recording and ANR polling. For every kind, a false result does nothing.
     */
    override fun onResult(enabled: Boolean) {
        when (kind) {
            8 -> enableCrashReporting(enabled)
            9 -> if (enabled) {
                if (SdkSettings.isAutoLogEnabled() && !DataPolicy.isRestricted()) {
                    val dir = a_2.q()
                    // Same null-to-empty handling as the crash path, with a different filter
                    // argument.
                    val files: Array<File> = (if (dir == null) null else dir.listFiles(ReportFileFilter(4))) ?: emptyArray<File>()
                    val list = ArrayList<ErrorEntry>()
                    for (file in files) {
                        val entry = ErrorEntry()
                        val name = file.name
                        entry.fileName = name
                        val json = a_2.v(name)
                        // An entry from a file with no JSON keeps a null text, so the check below
                        // drops it.
                        if (json != null) {
                            entry.timestamp = json.optLong("", 0L)
                            entry.text = json.optString("", null)
                        }
                        if (entry.text != null && entry.timestamp != null) {
                            list.add(entry)
                        }
                    }
                    val comparator = SortComparator(3)
                    // Sorting is skipped for zero or one entry, since order cannot change.
                    if (list.size > 1) {
                        Collections.sort(list, comparator)
                    }
                    // at most 1000 entries are sent
                    val array = JSONArray()
                    var index = 0
                    // The cap applies after sorting, so the comparator decides which entries
                    // survive. With 1500 entries, indices 0 to 999 are sent.
                    while (index < list.size && index < 1000) {
                        array.put(list.get(index))
                        index++
                    }
                    // The callback gets the whole list, including entries past the cap.
                    a_2.y("", array, RequestCallback(list, 2))
                }
            }
            else -> if (enabled) {
                val cls = EventRecord::class.java
                // Locking on the EventRecord class serializes startup with any other code holding
                // the same monitor.
                synchronized(cls) {
                    if (!FensaTix.isIgnored(cls)) {
                        try {
                            // getAndSet makes startup one-shot: only the first caller that sees
                            // false runs init and schedules the detector.
                            if (!EventRecord.started.getAndSet(true)) {
                                if (SdkSettings.isAutoLogEnabled()) {
                                    EventRecord.init()
                                }
                                if (!FensaTix.isIgnored(AnrDetector::class.java)) {
                                    try {
                                        // Polls every 500 ms with no initial delay.
                                        AnrDetector.executor.scheduleWithFixedDelay(AnrDetector.cache, 0L, 500, TimeUnit.MILLISECONDS)
                                    } catch (error: Throwable) {
                                        // A scheduling failure is reported against AnrDetector; if
                                        // that report throws, the second error is reported against
                                        // EventRecord.
                                        try {
                                            FensaTix.reportCrash(AnrDetector::class.java, error)
                                        } catch (reportError: Throwable) {
                                            FensaTix.reportCrash(cls, reportError)
                                        }
                                    }
                                }
                            }
                        } catch (error: Throwable) {
                            // Any throw during startup is reported here instead of reaching the
                            // caller.
                            FensaTix.reportCrash(cls, error)
                        }
                    }
                }
            }
        }
    }
}
