package app.billing

import strings.StringDecoder

// Name of the app's preferences file (a hidden string).
object PrefsHolder {
    @JvmField
    val keyOne: String = StringDecoder.decode("")
}
