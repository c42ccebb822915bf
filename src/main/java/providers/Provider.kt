package providers

/** Gives a value each time it is asked ([get]); the app's int-switched callbacks serve it. */
interface Provider {
    fun get(): Any?
}
