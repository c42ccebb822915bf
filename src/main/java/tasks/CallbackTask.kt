package tasks

import app.sdk.Session
import app.sdk.Singular
import monitor.MonitorEvent

/**
 * Work of the attribution SDK posted to a thread; [kind] picks it.
 * 15: hands the attribution data ([payload], a map) to the app's callback ([target]).
 * 16: finishes the SDK's start on its worker thread: install check, session, activity callbacks.
 * 17: tries again to track an event ([payload]) that came before the SDK was ready.
 */
class CallbackTask(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {

    constructor(callback: Function1<*, *>, kind: Int, payload: Map<*, *>) : this(callback, payload, kind, false)

    override fun run() {
        when (kind) {
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(payload)
            }
            16 -> start(target as Singular)
            17 -> (target as Singular).trackEvent(payload as MonitorEvent)
            else -> throw IllegalArgumentException("No SDK task $kind")
        }
    }

    private fun start(singular: Singular) {
        val prefs = singular.application.getSharedPreferences(Session.PREFS, 0)
        // The first start after an install reports the install with its first session.
        if (!prefs.getBoolean("was_installed", false)) {
            singular.isInstall = true
            prefs.edit().putBoolean("was_installed", true).commit()
        }
        val session = Session(singular)
        singular.session = session
        session.registerLifecycle()
        singular.ready = true
        singular.sender.flush()
    }
}
