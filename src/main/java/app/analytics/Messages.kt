package app.analytics

// Hidden-string call used in log messages; hands back what it is given.
object Messages {
    @JvmStatic
    fun text(text: String): String = text
}
