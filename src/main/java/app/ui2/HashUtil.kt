package app.ui2

/** Joins two texts (the build stamp of the attribution SDK's version). */
object HashUtil {
    @JvmStatic
    fun combine(first: String?, second: String?): String = (first ?: "") + (second ?: "")
}
