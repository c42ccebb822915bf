package dev.bright.ultra.space.expert.diffskdn2.asbdhjfr

import dev.bright.ultra.space.expert.animation.decoder.frame.FilterPinkReader
import dev.bright.ultra.space.expert.io.reader.PinkReader
import java.io.IOException

/** Reads the parts of a WebP (RIFF) file: four-character tags and little-endian numbers. */
class WebPReader(reader: PinkReader) : FilterPinkReader(reader) {

    @Throws(IOException::class)
    fun readBytes(count: Int): ByteArray {
        val bytes = ByteArray(count)
        var done = 0
        while (done < count) {
            val read = read(bytes, done, count - done)
            if (read <= 0) throw IOException("Unexpected end of WebP data")
            done += read
        }
        return bytes
    }

    @Throws(IOException::class)
    fun readFourCC(): String = String(readBytes(4), Charsets.US_ASCII)

    @Throws(IOException::class)
    fun readUInt(bytes: Int): Int {
        val data = readBytes(bytes)
        var value = 0
        for (i in 0 until bytes) value = value or ((data[i].toInt() and 0xFF) shl (8 * i))
        return value
    }

    @Throws(IOException::class)
    fun skipFully(count: Long) {
        var left = count
        while (left > 0) {
            val skipped = skip(left)
            if (skipped <= 0) throw IOException("Unexpected end of WebP data")
            left -= skipped
        }
    }
}
