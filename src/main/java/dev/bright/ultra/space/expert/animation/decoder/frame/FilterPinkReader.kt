/*
 * Forwards every PinkReader call to a wrapped reader, so subclasses override only the calls they
 * change.
 */
package dev.bright.ultra.space.expert.animation.decoder.frame

import dev.bright.ultra.space.expert.io.reader.PinkReader
import java.io.IOException
import java.io.InputStream

/**
 * Every call asserts pinkReader non-null, so any call made while it is null throws
 * NullPointerException.
 */
open class FilterPinkReader(
    var pinkReader: PinkReader?
) :
    PinkReader {
    override fun read(buffer: ByteArray, off: Int, len: Int): Int {
        return pinkReader!!.read(buffer, off, len)
    }

    override fun toInputStream(): InputStream {
        // Uses this class's reset, so a subclass override of reset runs before the stream is
        // returned.
        reset()
        return pinkReader!!.toInputStream()
    }

    override fun skip(n: Long): Long {
        return pinkReader!!.skip(n)
    }

    override fun position(): Int {
        return pinkReader!!.position()
    }

    override fun reset() {
        pinkReader!!.reset()
    }

    @Throws(IOException::class)
    override fun peek(): Byte {
        return pinkReader!!.peek()
    }

    override fun available(): Int {
        return pinkReader!!.available()
    }

    override fun close() {
        pinkReader!!.close()
    }
}
