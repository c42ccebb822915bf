package app.events

/** Gives a value when asked ([get]); the app's int-switched bridge classes serve it. */
interface ValueProvider {
    fun get(): Any?
}
