package decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A source that keeps the exception a read threw: BitmapFactory swallows read errors and answers
 * null, so the app's bitmap decoder checks [exception] after each pass and throws it.
 */
class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {

    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
