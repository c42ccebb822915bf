package app.billing

import strings.StringDecoder

data class TextValue(
    val value: String
) : LoadResult() {
    override fun toString(): String = StringDecoder.decode("") + value + ")"
}
