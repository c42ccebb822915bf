package futures

/**
 * The state of a future that is completed by hand: its value (once set), and the listeners and the
 * waiting threads queued until then. The atomic helpers compare-and-set these fields.
 */
abstract class FutureState {
    @Volatile
    @JvmField
    var value: Any? = null

    @Volatile
    @JvmField
    var listeners: ListenerNode? = null

    @Volatile
    @JvmField
    var waiters: WaiterNode? = null
}
