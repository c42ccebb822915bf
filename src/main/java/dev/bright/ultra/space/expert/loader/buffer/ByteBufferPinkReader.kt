/*
 * Serves a ByteBuffer's bytes through the PinkReader calls and through an InputStream view. Both
 * move the same private cursor, so reads through either one carry on where the other stopped.
 * reset rewinds that cursor to index 0, and close releases nothing.
 */
package dev.bright.ultra.space.expert.loader.buffer

import dev.bright.ultra.space.expert.io.reader.PinkReader
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/** Reads a byte buffer from its start; the reader keeps its own position (the buffer given is not moved). */
class ByteBufferPinkReader(buffer: ByteBuffer) : PinkReader {

    /**
     * duplicate() gives a separate position over the same bytes and limit, so reading here never
     * moves the caller's buffer.
     */
    private val buffer: ByteBuffer = buffer.duplicate().also { it.position(0) }

    @Throws(IOException::class)
    override fun peek(): Byte {
        if (!buffer.hasRemaining()) throw IOException("End of buffer")
        return buffer.get(buffer.position())
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val count = minOf(length, this.buffer.remaining())
        // With nothing left, a zero-length request returns 0 and any other request returns -1 as
        // end of input; with 3 bytes left, asking for 10 reads 3.
        if (count <= 0) return if (length == 0) 0 else -1
        this.buffer.get(buffer, offset, count)
        return count
    }

    override fun skip(count: Long): Long {
        val skipped = minOf(count, buffer.remaining().toLong()).coerceAtLeast(0L)
        buffer.position(buffer.position() + skipped.toInt())
        return skipped
    }

    override fun reset() {
        buffer.position(0)
    }

    override fun position(): Int = buffer.position()

    override fun available(): Int = buffer.remaining()

    override fun toInputStream(): InputStream = object : InputStream() {
        override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xFF else -1

        override fun read(b: ByteArray, off: Int, len: Int): Int = this@ByteBufferPinkReader.read(b, off, len)

        override fun available(): Int = buffer.remaining()
    }

    override fun close() {
    }
}
