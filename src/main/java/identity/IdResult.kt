package identity

/** A device id and where it came from ([source] 1: set by the app, 2: the device's own id). */
class IdResult(@JvmField val id: String, @JvmField val source: Int) {
    override fun toString(): String = id
}
