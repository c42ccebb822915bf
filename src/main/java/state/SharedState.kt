package state

/** One value that several views of a screen share. */
class SharedState {
    @Volatile
    @JvmField
    var value: Any? = null
}
