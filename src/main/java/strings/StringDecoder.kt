package strings

// The app's hidden-string call: each text of the code passes through here. It hands back what it is given.
object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun j(text: String): String = text
}
