package app.billing

import strings.StringDecoder

data class TextValue(
    @JvmField val value: String
) : LoadResult() {
    // The error text under the other names the callers read.
    val error: String
        get() = value

    val message: String
        get() = value

    val text: String
        get() = value

    override fun toString(): String = StringDecoder.decode("") + value + ")"
}
