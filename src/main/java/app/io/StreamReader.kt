package app.io

import java.io.IOException
import java.io.InputStream

/**
 * Reads [input] to its end; an I/O error while reading is not thrown but recorded in [hasIoErrors]
 * (the list update handler's error branch sets it too).
 */
class StreamReader(private val input: InputStream) {

    var hasIoErrors: Boolean = false

    /** All bytes of [input], or what was read before an I/O error. */
    fun readAll(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        try {
            input.copyTo(out)
        } catch (e: IOException) {
            hasIoErrors = true
        }
        return out.toByteArray()
    }
}
