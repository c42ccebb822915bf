package text

/** Text tests of the app's SDK code. */
object TextMatch {
    /** Whether [text] contains [part] ([ignoreCase] compares without case). */
    @JvmStatic
    fun matches(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)
}
