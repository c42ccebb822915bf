// Stand-in for Google's user messaging platform (UMP; not served here): the consent state as the
// sign-in screen and its form listener read it. Its status is kept in the app's own preferences.
package consent

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ConsentState(context: Context) {
    @JvmField
    val lock = Any()

    /** A consent information request was made. */
    @JvmField
    var requested = false

    /** A consent information answer is stored. */
    @JvmField
    var ready = false

    @JvmField
    val module = ConsentModule(Executors.newSingleThreadExecutor())

    @JvmField
    val storage = ConsentStorage(context.applicationContext.getSharedPreferences("consent_state", Context.MODE_PRIVATE))
}

/** Where consent requests run. */
class ConsentModule(@JvmField val executor: Executor)

/** Where the consent answer is kept: "consent_status" 0 unknown, 1 not required, 2 required, 3 obtained. */
class ConsentStorage(@JvmField val prefs: SharedPreferences)
