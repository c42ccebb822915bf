package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Media types of request bodies: [parse] reads one, null when the text is not a media type. */
object ContentTypes {
    @JvmStatic
    fun parse(text: String): MediaType? = text.toMediaTypeOrNull()
}
