package app.ui2

/** Hash step of the app's value classes: adds a text's hash to the running hash and scales it. */
object w_2 {
    @JvmStatic
    fun d(hash: Int, factor: Int, text: String?): Int = (hash + (text?.hashCode() ?: 0)) * factor
}
