package app.ui

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Text as bytes (UTF-8), in the form OkHttp's multipart bodies take their boundary. */
object TextBytes {
    @JvmStatic
    fun encode(text: String): ByteString = text.encodeUtf8()
}
