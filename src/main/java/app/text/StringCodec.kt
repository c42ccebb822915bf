package app.text

// Second name of the hidden-string call; hands back what it is given.
object StringCodec {
    @JvmStatic
    fun decode(text: String): String = text
}
