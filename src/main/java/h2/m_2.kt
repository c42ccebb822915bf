package h2

/**
 * The app's on/off callback kept under this name: told whether a feature it asked about is
 * enabled.
 */
interface m_2 {
    fun c(enabled: Boolean)
}
