/*
 * One class implements several callback interfaces, and the integer kind fixed at construction
 * selects what each callback does, so one object type can stand in for many small callbacks. Most
 * methods switch on kind. then and extract forward their argument to members of aliased helper
 * objects. setDataCollectionEnabled switches on one of many features or filters. apply either
 * reads transport contexts from a SQLite database or serializes a messaging event.
 * onApplyWindowInsets ignores kind and pads a view. The only state is kind, so which branch runs
 * depends on kind and the arguments alone.
 */
package app.sync.dispatch

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import app.callback.SizedCache
import app.collector.DataCollector
import app.fensatix.FensaTix
import app.errors.ErrorUtils
import app.events.EventContext
import app.filters.EventFilter
import app.filters.KeywordFilter
import app.filters.ListFilter
import app.filters.ParamFilter
import app.filters.RulesFilter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.monitor.EventMonitor
import app.observer.ActivityObserver
import app.priority.PriorityMapping
import app.processor.EventProcessor
import app.sdk.ApiRequest
import app.sdk.LogCategory
import app.sdk.RequestMethod
import app.sdk.ResponseHandler
import app.sdk.SdkGate
import app.sdk.SdkSettings
import app.settings.ApiHolder
import app.settings.ConfigParams
import app.settings.DataStore
import app.settings.Feature
import app.settings.Logger
import app.settings.SettingsUtils
import app.startup.StartupFeature
import app.strings.SettingsListener
import strings.StringDecoder
import app.tasks.Continuation
import app.tasks.Task
import app.tracking.TrackingFeature
import app.transport.PayloadTransformer
import app.ui.AppCallbackHandler
import app.ui.LogWriter
import app.sync.dispatch.RegistrarLambdas as FirebaseCommonRegistrar
import app.sync.dispatch.FcmLambdas as FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import dev.bright.ultra.space.expert.AppNationScreen
import org.json.JSONException

/** Shared callback object; [kind] selects what each callback does. */
class TaskDispatcher(val kind: Int) : StoreFunction, ApiHolder,
    LibraryVersionComponent.VersionExtractor<Context>, Continuation, PayloadTransformer,
    OnApplyWindowInsetsListener {
    /**
     * Kind 26 routes the task to FcmBroadcastProcessor.d; every other kind falls through to
     * FcmBroadcastProcessor.c, including kinds used for the other interfaces.
     */
    override fun then(task: Task?): Any? {
        return when (kind) {
            26 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    /**
     * Kinds 4 to 19 each map to one feature, and for all of them a false argument does nothing;
     * only the else branch reacts to false, by clearing ActivityObserver.enabled. Branches guarded
     * by FensaTix.isIgnored catch any Throwable and pass it to FensaTix.reportCrash with the same
     * class, so a failing feature does not throw out of this call.
     */
    override fun setDataCollectionEnabled(enabled: Boolean) {
        when (kind) {
            11 -> {
                if (enabled) {
                    val behavior = LogCategory.APP_EVENTS
                    try {
                        val callback = ResponseHandler(1)
                        // The Graph path is built from the app id; for example, an id of 123 gives
                        // /123/cloudbridge_settings, and the GET response is handled by
                        // ResponseHandler(1).
                        val request = ApiRequest(
                            null, "/" + SdkSettings.getAppId() + "/cloudbridge_settings", null,
                            RequestMethod.GET, callback
                        )
                        Logger.Companion
                        LogWriter.log(behavior, "V1.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.send()
                    } catch (e: JSONException) {
                        // Only JSONException is caught in this branch, and it is logged through
                        // LogWriter rather than reported through FensaTix.
                        Logger.Companion
                        LogWriter.log(behavior, "V1.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ErrorUtils.describe(e))
                    }
                }
            }
            12 -> {
                if (enabled) {
                    EventMonitor.INSTANCE
                    if (!FensaTix.isIgnored(EventMonitor::class.java)) {
                        try {
                            // The flag is set before start, so start already sees the monitor as
                            // enabled.
                            EventMonitor.enabled = true
                            EventMonitor.INSTANCE.start()
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(EventMonitor::class.java, e)
                        }
                    }
                }
            }
            13 -> {
                if (enabled) {
                    TrackingFeature.INSTANCE
                    if (!FensaTix.isIgnored(TrackingFeature::class.java)) {
                        try {
                            // No enabled flag is set for TrackingFeature here; its work is handed
                            // to SettingsUtils.runTask as SizedCache(11).
                            SettingsUtils.runTask(SizedCache(11))
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(TrackingFeature::class.java, e)
                        }

                    }
                }
            }
            14 -> {
                if (enabled) {
                    DataCollector.INSTANCE
                    if (!FensaTix.isIgnored(DataCollector::class.java)) {
                        try {
                            DataCollector.enabled = true
                            DataCollector.INSTANCE.start()
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(DataCollector::class.java, e)
                        }

                    }
                }
            }
            15 -> {
                if (enabled) {
                    EventProcessor.INSTANCE
                    if (!FensaTix.isIgnored(EventProcessor::class.java)) {
                        try {
                            // Unlike the plain fields of the other features, this flag is changed
                            // through set(true).
                            EventProcessor.enabled.set(true)
                            EventProcessor.start()
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(EventProcessor::class.java, e)
                        }

                    }
                }
            }
            16 -> {
                if (enabled) {
                    ParamFilter.INSTANCE
                    if (!FensaTix.isIgnored(ParamFilter::class.java)) {
                        try {
                            ParamFilter.enabled = true
                            ParamFilter.INSTANCE.load()
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(ParamFilter::class.java, e)
                        }

                    }
                }
            }
            17 -> {
                if (enabled) {
                    if (!FensaTix.isIgnored(RulesFilter::class.java)) {
                        try {
                            // The outer guard is keyed on the class and the inner one on INSTANCE,
                            // each with its own crash report, so a failure while fetching settings
                            // is reported against the instance and still lets the rules check
                            // below run.
                            if (!FensaTix.isIgnored(RulesFilter.INSTANCE)) {
                                try {
                                    ConfigParams.INSTANCE
                                    val fetchTask = ConfigParams.getSettings(SdkSettings.getAppId(), false)
                                    // When getSettings returns null, RulesFilter.rules keeps
                                    // whatever it held before.
                                    fetchTask?.let {
                                        val instrumentAsync = it.rulesConfig
                                        RulesFilter.rules = instrumentAsync

                                    }
                                } catch (e: Throwable) {
                                    FensaTix.reportCrash(RulesFilter.INSTANCE, e)
                                }

                            }
                            // The filter turns on whenever rules are present, whether just fetched
                            // or left from earlier; this branch never sets it back to false.
                            if (RulesFilter.rules != null) {
                                RulesFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(RulesFilter::class.java, e)
                        }

                    }
                }
            }
            18 -> {
                if (enabled) {
                    ListFilter.INSTANCE
                    if (!FensaTix.isIgnored(ListFilter::class.java)) {
                        try {
                            if (!FensaTix.isIgnored(ListFilter.INSTANCE)) {
                                try {
                                    ConfigParams.INSTANCE
                                    val fetched = ConfigParams.getSettings(SdkSettings.getAppId(), false)
                                    if (fetched != null) {
                                        val params = fetched.listConfig
                                        val sampledConfig = SettingsUtils.parseSet(params)
                                        // A null parse leaves ListFilter.entries unchanged rather
                                        // than clearing it.
                                        if (sampledConfig != null) {
                                            ListFilter.entries = sampledConfig
                                        }
                                    }
                                } catch (e: Throwable) {
                                    FensaTix.reportCrash(ListFilter.INSTANCE, e)
                                }

                            }
                            val entries = ListFilter.entries
                            // A null or empty set leaves the filter off; for example, settings
                            // that parse to an empty set do not enable it.
                            if (entries != null && !entries.isEmpty()) {
                                ListFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(ListFilter::class.java, e)
                        }
                    }
                }
            }
            19 -> {
                if (enabled) {
                    KeywordFilter.INSTANCE
                    if (!FensaTix.isIgnored(KeywordFilter::class.java)) {
                        try {
                            // load fills keywords, and the filter turns on only when at least one
                            // keyword is present; keywords is read without a null check.
                            KeywordFilter.INSTANCE.load()
                            val setting = KeywordFilter.keywords
                            if (!setting.isEmpty()) {
                                KeywordFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(KeywordFilter::class.java, e)
                        }

                    }
                }
            }
            // Kinds 6 to 8 only raise a flag on SdkSettings, with no isIgnored guard and no crash
            // reporting.
            6 -> {
                if (enabled) {
                    SdkSettings.firstFeatureEnabled = true
                }
            }
            7 -> {
                if (enabled) {
                    SdkSettings.secondFeatureEnabled = true
                }
            }
            8 -> {
                if (enabled) {
                    SdkSettings.thirdFeatureEnabled = true
                }
            }
            9 -> {
                if (enabled) {
                    if (!FensaTix.isIgnored(StartupFeature::class.java)) {
                        try {
                            try {
                                // The inner catch absorbs any Exception from getExecutor or
                                // execute, so only throwables that are not Exceptions reach the
                                // outer reportCrash.
                                SdkSettings.getExecutor().execute(SizedCache(5))
                            } catch (e: Exception) {
                                SdkSettings.INSTANCE
                            }
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(StartupFeature::class.java, e)
                        }
                    }
                }
            }
            10 -> {
                if (enabled) {
                    EventFilter.INSTANCE
                    if (!FensaTix.isIgnored(EventFilter::class.java)) {
                        try {
                            EventFilter.INSTANCE.load()
                            val properties = EventFilter.names
                            // The filter is disabled only when both names and rules are null or
                            // empty. For example, empty names with one rule still reach the line
                            // that enables it. The return leaves the method with enabled
                            // explicitly false.
                            if (properties == null || properties.isEmpty()) {
                                val rules = EventFilter.rules
                                if (rules == null || rules.isEmpty()) {
                                    EventFilter.enabled = false
                                    return
                                }
                            }
                            EventFilter.enabled = true
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(EventFilter::class.java, e)
                        }
                    }
                }
            }
            4 -> {
                if (enabled) {
                    // Nothing is registered unless SdkGate.isEnabled; otherwise AppCallbackHandler
                    // kinds 8, 9 and 10 are tied to the crash, error and ANR report features.
                    if (SdkGate.isEnabled()) {
                        DataStore.INSTANCE
                        DataStore.checkFeature(AppCallbackHandler(8), Feature.CrashReport)
                        DataStore.checkFeature(AppCallbackHandler(9), Feature.ErrorReport)
                        DataStore.checkFeature(AppCallbackHandler(10), Feature.AnrReport)
                    }
                }
            }
            5 -> {
                if (enabled) {
                    if (!FensaTix.isIgnored(StringDecoder::class.java)) {
                        try {
                            // Each call with true adds another SettingsListener before refresh
                            // runs, so listeners added earlier stay registered.
                            ConfigParams.listeners.add(SettingsListener())
                            ConfigParams.refresh()
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(StringDecoder::class.java, e)
                        }

                    }
                }
            }
            else -> {
                // This branch covers every kind not listed above, including 0 to 3 and kinds above
                // 19. It is the only branch that writes enabled both ways into
                // ActivityObserver.enabled.
                if (enabled) {
                    ActivityObserver.INSTANCE
                    if (!FensaTix.isIgnored(ActivityObserver::class.java)) {
                        try {
                            ActivityObserver.enabled.set(true)
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(ActivityObserver::class.java, e)
                        }
                    }
                } else {
                    ActivityObserver.INSTANCE
                    if (!FensaTix.isIgnored(ActivityObserver::class.java)) {
                        try {
                            ActivityObserver.enabled.set(false)
                        } catch (e: Throwable) {
                            FensaTix.reportCrash(ActivityObserver::class.java, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 0 expects a SQLiteDatabase and any other kind a MessagingClientEventExtension; an input
     * of the other type throws ClassCastException at the cast.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val input = input as SQLiteDatabase
                // Joining with events and selecting distinct rows returns only contexts that have
                // at least one event, and each of them once. Column 0 is selected but not read in
                // the loop.
                val cursor: Cursor = input.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOfNulls<String>(0)
                )
                val arrayList = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = EventContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        // The priority column holds an int code that PriorityMapping.fromCode
                        // turns back into a priority value.
                        builder.extra2 = PriorityMapping.fromCode(cursor.getInt(2))
                        val string = cursor.getString(3)
                        // extras holds Base64 text decoded with flag 0, the default alphabet; a
                        // null column gives a null payload, and malformed text makes Base64.decode
                        // throw.
                        builder.payload =
                            if (string == null) null else Base64.decode(string, 0)
                        arrayList.add(builder.build())
                    }
                    // The list is the value of the try block, and the finally block closes the
                    // cursor whether the loop finishes or throws.
                    arrayList
                } finally {
                    cursor.close()
                }
            }
            else -> (input as MessagingClientEventExtension).toByteArray()
        }
    }

    override fun extract(input: Context?): String? {
        return when (this.kind) {
            // Kinds 22, 23 and 24 pick FirebaseCommonRegistrar.c, b and d in that order; every
            // other kind uses a.
            22 -> {
                FirebaseCommonRegistrar.c(input)
            }
            23 -> {
                FirebaseCommonRegistrar.b(input)
            }
            24 -> {
                FirebaseCommonRegistrar.d(input)
            }
            else -> {
                FirebaseCommonRegistrar.a(input)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // pad the view by the insets of type mask 7
        val barInsets: Insets = insets.getInsets(7)
        // setPadding replaces the view's existing padding with the inset sizes, and the insets are
        // returned unchanged rather than marked consumed.
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom)
        return insets
    }
}
