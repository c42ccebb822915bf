package lazyvalues

/** Gives a value when asked ([get]), made or looked up at that time. */
interface ValueSource {
    fun get(): Any?
}
