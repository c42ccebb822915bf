package app.text

// Hidden-string call used by the Java coroutines; hands back what it is given.
object Strings {
    @JvmStatic
    fun resolve(text: String): String = text
}
