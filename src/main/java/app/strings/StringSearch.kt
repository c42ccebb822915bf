package app.strings

/** Kotlin's string helpers under the names the app calls them by. */
object StringSearch {
    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun trimText(text: CharSequence): CharSequence = text.trim()

    /** What follows the last [delimiter] in [text]; [missing] if there is none. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String =
        text.substringAfterLast(delimiter, missing)

    /** True when [text] is empty or whitespace only (Kotlin's isBlank). */
    @JvmStatic
    fun isValid(text: CharSequence): Boolean = text.isBlank()
}
