package app.identity

import android.content.Context
import java.util.UUID

/**
 * The install's anonymous id for analytics: made once (a random UUID with a prefix) and kept in
 * the analytics preferences, so it stays the same until the app's data is cleared.
 */
object InstallIds {

    private const val PREFS = "com.facebook.sdk.appEventPreferences"
    private const val KEY = "anonymousAppDeviceGUID"

    @Volatile
    private var cached: String? = null

    @JvmStatic
    @Synchronized
    fun anonymousId(context: Context): String {
        cached?.let { return it }
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var id = prefs.getString(KEY, null)
        if (id == null) {
            id = "XZ" + UUID.randomUUID().toString()
            prefs.edit().putString(KEY, id).apply()
        }
        cached = id
        return id
    }
}
