package callback

/** Told when an action starts and when it ends. */
interface ActionCallback {
    fun onStart()

    fun onEnd()
}
