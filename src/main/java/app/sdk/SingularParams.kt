package app.sdk

import android.os.Build
import java.util.Locale

/**
 * Parameters of one attribution request; blank values are left out (NonEmptyParamMap). [kind] 1
 * is a session, 2 an event.
 */
class SingularParams(@JvmField val kind: Int) : NonEmptyParamMap() {

    /** Adds what identifies the app and the device. */
    fun addDeviceParams(singular: Singular) {
        val app = singular.application
        putNonEmpty("i", app.packageName)
        putNonEmpty("p", "Android")
        putNonEmpty("ve", Build.VERSION.RELEASE)
        putNonEmpty("ma", Build.MANUFACTURER)
        putNonEmpty("mo", Build.MODEL)
        putNonEmpty("lc", Locale.getDefault().toString())
        putNonEmpty("sdk", SdkInfo.SDK_NAME)
        try {
            @Suppress("DEPRECATION")
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            putNonEmpty("av", info.versionName)
        } catch (e: Exception) {
        }
        DeviceIdProvider.getInstance().resolveDeviceId(ButtonViewHolder.shared, app)?.let {
            putNonEmpty("u", it.id)
        }
        val session = singular.session
        if (session != null) {
            putNonEmpty("sid", session.id.toString())
        }
        if (!singular.globalProperties.isNullOrEmpty()) {
            putNonEmpty("global_properties", org.json.JSONObject(singular.globalProperties as Map<*, *>).toString())
        }
    }
}

/** Told when the attribution SDK's settings change. */
interface ConfigParams {
    fun onConfigChanged(params: Map<String, Any?>)
}
