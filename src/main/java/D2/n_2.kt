package D2

/**
 * The transport runtime's work initializer: [b] is the event store whose waiting destinations are
 * handed to the scheduler [c] once the runtime starts.
 */
class n_2(@JvmField val b: Any?, @JvmField val c: C2.d_2)
