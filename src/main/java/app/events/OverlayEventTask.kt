package app.events

import overlay.OverlayState

/** Tells an ad overlay's listener of one event ([name] with [params]); [kind] 16 is that task. */
class OverlayEventTask(
    @JvmField val state: OverlayState,
    @JvmField val name: String,
    @JvmField val params: Map<String, String>,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            16 -> state.listener?.invoke(name, params)
            else -> throw IllegalArgumentException("No task $kind")
        }
    }
}
