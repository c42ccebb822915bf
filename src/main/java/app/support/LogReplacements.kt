package app.support

/**
 * Texts that the SDK's log lines must not show, each with what is shown instead
 * (an access token becomes "ACCESS_TOKEN_REMOVED").
 */
object LogReplacements {
    @JvmField
    val replacements: MutableMap<String, String> = HashMap()

    /** [text] with every registered text replaced. */
    @JvmStatic
    @Synchronized
    fun apply(text: String): String {
        var result = text
        for ((key, value) in replacements) {
            result = result.replace(key, value)
        }
        return result
    }
}
