package b0

/**
 * An operation that can be cancelled, kept under this name: [a] cancels it (the cancel
 * listeners of the app's cancellation signals call it).
 */
interface d0_2 {
    fun a()
}
