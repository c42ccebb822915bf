package app.features

import gatekeeper.GateKeeper
import java.util.concurrent.ConcurrentHashMap

/**
 * The server's on/off switches for the SDK's parts. A part the server did not name stays off.
 */
object FeatureFlags {
    private val switches = ConcurrentHashMap<String, Boolean>()

    /** Takes the switches that the server sent. */
    @JvmStatic
    fun update(gateKeepers: List<GateKeeper>) {
        for (gateKeeper in gateKeepers) {
            switches[gateKeeper.name] = gateKeeper.value
        }
    }

    @JvmStatic
    fun isEnabled(kind: FeatureKind): Boolean = switches[kind.key] ?: false

    /** Tells [listener] whether [kind] is on. */
    @JvmStatic
    fun check(kind: FeatureKind, listener: FeatureListener) {
        listener.onResult(isEnabled(kind))
    }
}
