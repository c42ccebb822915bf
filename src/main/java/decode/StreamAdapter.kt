package decode

import java.io.InputStream

/**
 * The stream ExifInterface reads an image's EXIF data from: it reports a large available() until the
 * end is reached (ExifInterface sizes its reads by available(), which an okio stream answers with
 * what is buffered only), and hands everything else to [delegate].
 */
class StreamAdapter(private val delegate: InputStream) : InputStream() {

    private var availableBytes = 1024 * 1024 * 1024

    override fun read(): Int = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray): Int = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}
