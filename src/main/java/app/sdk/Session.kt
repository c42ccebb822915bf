package app.sdk

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import java.lang.reflect.Proxy
import receiver.SessionReceiver

/**
 * One app session of the attribution SDK: its id (the start time), the sequence of its events and
 * when the app last went to the background, all kept in the SDK's preferences. A resume after more
 * than [TIMEOUT_MS] in the background starts a new session, which is reported to the backend.
 */
class Session(@JvmField val singular: Singular) {
    @JvmField
    var id: Long

    @JvmField
    var seq: Long

    @JvmField
    var lastSessionPauseTime: Long

    @JvmField
    var resumed: Boolean = false

    @JvmField
    var registered: Boolean = false

    @JvmField
    var receiver: SessionReceiver? = null

    init {
        val prefs = singular.application.getSharedPreferences(PREFS, 0)
        id = prefs.getLong("id", -1L)
        seq = prefs.getLong("seq", 0L)
        lastSessionPauseTime = prefs.getLong("lastSessionPauseTime", -1L)
    }

    /** Routes the app's activity resumes and pauses to this session (ActivityLifecycleHandler). */
    fun registerLifecycle() {
        if (registered) return
        val callbacks = Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java),
            ActivityLifecycleHandler(this)
        ) as Application.ActivityLifecycleCallbacks
        singular.application.registerActivityLifecycleCallbacks(callbacks)
    }

    /** The app came to the foreground at [time]: a new session starts after a long pause. */
    fun resume(time: Long) {
        Singular.instance?.config?.inSession = true
        if (id <= 0L || lastSessionPauseTime <= 0L || time - lastSessionPauseTime > TIMEOUT_MS) {
            start(time)
        }
        if (receiver == null) {
            receiver = SessionReceiver(singular)
        }
        try {
            @Suppress("DEPRECATION")
            singular.application.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } catch (e: Throwable) {
            Constants.logError(e)
        }
    }

    /** Sends what is queued while the session runs. */
    fun checkTimeout() {
        singular.sender.flush()
    }

    /** The sequence number of the session's next event. */
    @Synchronized
    fun nextSeq(): Long {
        seq += 1
        return seq
    }

    private fun start(time: Long) {
        id = time
        seq = 0L
        singular.application.getSharedPreferences(PREFS, 0).edit()
            .putLong("id", id)
            .putLong("seq", seq)
            .commit()
        Singular.sendSession(time)
    }

    companion object {
        const val PREFS = "singular-pref-session"

        /** Background time after which a resume starts a new session. */
        const val TIMEOUT_MS = 60_000L
    }
}
