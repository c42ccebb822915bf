package io

import java.io.InputStream
import okio.BufferedSource

/**
 * An InputStream over an okio source, as BitmapFactory and ExifInterface read it. [kind] is the call
 * site's index (1: the app's bitmap decoder); every index reads the same way.
 */
class ReadSource(private val source: BufferedSource, private val kind: Int) : InputStream() {

    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}
