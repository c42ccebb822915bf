package app.settings

import app.features.FeatureFlags
import app.filters.FilterSettings
import app.sdk.ApiRequest
import app.sdk.RequestMethod
import app.sdk.Response
import app.strings.SettingsListener
import gatekeeper.GateKeeper
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/** The SDK's server settings of one app id, as fetched. */
class FetchedSettings(@JvmField val json: JSONObject) {
    /** The rules that block events (RulesFilter). */
    val rulesConfig: Any?
        get() = json.opt("restrictive_data_filter_params")

    /** The names of banned events (ListFilter). */
    val listConfig: Any?
        get() = json.opt("blocklist_events")
}

/**
 * The settings layer of the SDK's reporting side: fetches its server settings from the SDK's
 * backend (the app's server), keeps them per app id, hands the filter part to [FilterSettings] and
 * the switches to [FeatureFlags], and tells the [listeners].
 */
class ConfigParams private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ConfigParams()

        const val SETTINGS_PATH = "sdk/settings"

        @JvmField
        val listeners = CopyOnWriteArrayList<SettingsListener>()

        private val fetched = HashMap<String, FetchedSettings>()

        /**
         * The settings of [appId] fetched so far; when there are none yet, or with [force], they
         * are fetched in the background for the next call.
         */
        @JvmStatic
        fun getSettings(appId: String, force: Boolean): FetchedSettings? {
            val settings = synchronized(fetched) { fetched[appId] }
            if (force || settings == null) {
                SettingsUtils.runTask(Runnable { fetch(appId) })
            }
            return settings
        }

        /** Fetches the settings of the SDK's app id in the background. */
        @JvmStatic
        fun refresh() {
            SettingsUtils.runTask(Runnable { fetch(app.sdk.SdkSettings.getAppId()) })
        }

        private fun fetch(appId: String) {
            val request = ApiRequest(null, SETTINGS_PATH, JSONObject().put("app_id", appId), RequestMethod.GET, null)
            val response: Response = request.execute()
            val json = response.json() ?: return
            if (!response.isSuccessful) return
            apply(appId, FetchedSettings(json))
        }

        private fun apply(appId: String, settings: FetchedSettings) {
            synchronized(fetched) { fetched[appId] = settings }
            FilterSettings.update(settings.json)
            val gateKeepers = settings.json.optJSONObject("gatekeepers")
            if (gateKeepers != null) {
                val list = ArrayList<GateKeeper>()
                for (key in gateKeepers.keys()) {
                    list.add(GateKeeper(key, gateKeepers.optBoolean(key)))
                }
                FeatureFlags.update(list)
            }
            for (listener in listeners) {
                listener.onSettings(settings)
            }
        }
    }
}

/** Helpers of the settings layer. */
object SettingsUtils {
    /** Runs [task] on the SDK's executor. */
    @JvmStatic
    fun runTask(task: Runnable) {
        app.sdk.SdkSettings.getExecutor().execute(task)
    }

    /** The texts of a settings value (a JSON array, or its text); null when it is none. */
    @JvmStatic
    fun parseSet(value: Any?): Set<String>? {
        val array = when (value) {
            is JSONArray -> value
            is String -> try { JSONArray(value) } catch (e: Exception) { return null }
            else -> return null
        }
        return FilterSettings.toStringSet(array)
    }
}

/** Checks the switches of the SDK's parts for its features. */
class DataStore private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DataStore()

        /** Tells [listener] whether [feature] is switched on. */
        @JvmStatic
        fun checkFeature(listener: app.features.FeatureListener, feature: Feature) {
            FeatureFlags.check(feature, listener)
        }
    }
}

/** The SDK's switchable parts. */
typealias Feature = app.features.FeatureKind

/** The SDK's logger; its lines go through app.ui.LogWriter. */
class Logger {
    companion object
}

/** Switches collection of the SDK's data on or off. */
interface ApiHolder {
    fun setDataCollectionEnabled(enabled: Boolean)
}
