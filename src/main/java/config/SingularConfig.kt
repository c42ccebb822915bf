package config

import android.net.Uri

/**
 * Settings of the attribution SDK (app/sdk): keys, callbacks, the opening link and its resolve
 * timeout. The app start sets them under its own names (attributionCallback, linkCallback,
 * linkTimeout, openUri), which are the same fields as the SDK's.
 */
class SingularConfig(
    @JvmField val apiKey: String,
    @JvmField val secret: String,
) {
    /** Receives the device attribution data that the SDK's server sends back. */
    @JvmField var callbackHandler: ((Any?) -> Any?)? = null

    /** Receives the resolved target of a link that opened the app. */
    @JvmField var linkResolver: ((Any?) -> Any?)? = null

    /** Receives a deferred link of a first install. */
    @JvmField var deferredLink: Any? = null

    /** Seconds the server may take to resolve a short link. */
    @JvmField var linkResolveTimeout: Long = 10L

    /** Link that opened the app; cleared once a session reported it. */
    @JvmField var deepLink: Uri? = null

    @JvmField var openedFromLink: Boolean = false

    /** Parameters added to the global properties on start. */
    @JvmField val extraParams: HashMap<String, Any?> = HashMap()

    /** Whether a session is running (set on resume, cleared on pause). */
    @JvmField var inSession: Boolean = false

    /** SDK settings (device id options). */
    @JvmField var settings: Any? = null

    /** How the SDK's own errors are reported. */
    @JvmField var reportMode: Int = 0

    val appKey: String get() = apiKey

    var attributionCallback: ((Any?) -> Any?)?
        get() = callbackHandler
        set(value) { callbackHandler = value }

    var linkCallback: ((Any?) -> Any?)?
        get() = linkResolver
        set(value) { linkResolver = value }

    var linkTimeout: Long
        get() = linkResolveTimeout
        set(value) { linkResolveTimeout = value }

    var openUri: Uri?
        get() = deepLink
        set(value) { deepLink = value }
}
