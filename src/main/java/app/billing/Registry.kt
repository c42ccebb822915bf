package app.billing

import java.util.concurrent.ConcurrentHashMap

/**
 * One app-wide registry of named values of the remote config sync; [instance] is made once by
 * RemoteConfigSync.registry().
 */
class Registry {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun remove(key: String): Any? = values.remove(key)

    fun clear() = values.clear()

    companion object {
        @JvmField
        @Volatile
        var instance: Registry? = null
    }
}
