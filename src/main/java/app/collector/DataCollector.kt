package app.collector

/**
 * The SDK's collection of the app's own event data. Only its switch lives here: [enabled] and
 * [started] are read by the SDK's event side.
 */
class DataCollector {
    @Volatile
    var started: Boolean = false
        private set

    fun start() {
        started = true
    }

    companion object {
        @JvmField
        val INSTANCE = DataCollector()

        @Volatile
        @JvmStatic
        var enabled: Boolean = false
    }
}
