package app.sdk

import android.content.Context
import android.net.Uri
import config.SingularConfig
import org.json.JSONObject

/**
 * The running attribution SDK ([Singular]) as the reply handlers see it: its context, its settings
 * ([Settings]) and where the attribution data that the backend sends back goes.
 */
class AttributionSession(@JvmField val singular: Singular) {
    val context: Context
        get() = singular.application

    val config: Settings
        get() = Settings(singular.config)

    /** Keeps the attribution data in the SDK's preferences and hands it to the app's callback. */
    fun saveAttributionInfo(info: JSONObject) {
        context.getSharedPreferences("singular-pref-session", 0).edit()
            .putString("attribution_info", info.toString())
            .commit()
        singular.handleLinkResult(info)
    }

    /** The link settings of a [SingularConfig] under the names the reply handlers use. */
    class Settings(private val config: SingularConfig) {
        /** Deferred links are off when the app gave no handler for them. */
        val deferredLinksDisabled: Boolean
            get() = config.deferredLink == null && config.linkResolver == null

        val deferredLinkCallback: Any?
            get() = config.deferredLink

        val linkListener: ((Any?) -> Any?)?
            get() = config.linkResolver

        val linkTimeoutSeconds: Long
            get() = config.linkResolveTimeout
    }

    companion object {
        /** The session of the started SDK; the SDK must have been started. */
        @JvmStatic
        val instance: AttributionSession
            get() = AttributionSession(Singular.instance ?: throw IllegalStateException("SDK not started"))
    }
}

/**
 * A request to the attribution backend: its parameters (a map of texts) and the time it was made.
 */
open class AttributionRequest(@JvmField val timestamp: Long) : HashMap<String, Any?>() {
    fun createdAt(): Long = timestamp

    companion object {
        /** Log level of the requests' trace lines. */
        @JvmField
        val traceLevel: Int = 2
    }
}

/** The session start request (Singular.sendSession). */
class SessionRequest(timestamp: Long) : AttributionRequest(timestamp)

/** Small helpers of the reply handlers: texts, elapsed times and short links. */
object SdkUtils {
    @JvmField
    val debugLevel: Int = 3

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.trim().isEmpty()

    /** Seconds from [timestampMs] until now. */
    @JvmStatic
    fun secondsSince(timestampMs: Long): Long = (System.currentTimeMillis() - timestampMs) / 1000L

    /** The target that a short link carries in its "_dl" (or "_ios_dl") parameter, if any. */
    @JvmStatic
    fun resolveLink(uri: Uri?): String? = Constants.findSingularLink(uri)
}
