package gif

import coil3.decode.DecodeUtils
import coil3.decode.ImageSource
import coil3.gif.isGif
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * A GIF source whose frame delays of under 20 ms are rewritten to 100 ms, as browsers show them
 * (android.graphics.Movie and ImageDecoder would play such frames as fast as they can). It scans for
 * each graphic control extension block (21 F9 04, packed byte, delay, transparent index, 00).
 */
class FrameDelayRewritingSource(delegate: Source) : ForwardingSource(delegate) {

    private val buffer = Buffer()

    override fun read(sink: Buffer, byteCount: Long): Long {
        request(byteCount)
        if (buffer.size == 0L) {
            return if (byteCount == 0L) 0L else -1L
        }
        var bytesWritten = 0L
        while (true) {
            val index = indexOfMarker()
            if (index == -1L) break
            // Everything up to the end of the block's start marker goes through unchanged.
            bytesWritten += write(sink, index + MARKER.size)
            if (!request(5)) break
            // Not a well-formed block (no terminator): leave it as it is.
            if (buffer[4] != 0.toByte()) continue
            // The packed byte.
            bytesWritten += write(sink, 1)
            val delay = (buffer[0].toInt() and 0xFF) or ((buffer[1].toInt() and 0xFF) shl 8)
            if (delay < MINIMUM_FRAME_DELAY) {
                sink.writeByte(DEFAULT_FRAME_DELAY)
                sink.writeByte(0)
            } else {
                sink.writeByte(buffer[0].toInt())
                sink.writeByte(buffer[1].toInt())
            }
            buffer.skip(2)
            bytesWritten += 2
        }
        if (bytesWritten < byteCount) {
            bytesWritten += write(sink, byteCount - bytesWritten)
        }
        return if (bytesWritten == 0L) -1L else bytesWritten
    }

    private fun indexOfMarker(): Long {
        var index = -1L
        while (true) {
            index = buffer.indexOf(MARKER[0], index + 1)
            if (index == -1L) return -1L
            if (!request(index + MARKER.size)) return -1L
            if (buffer.rangeEquals(index, MARKER)) return index
        }
    }

    private fun write(sink: Buffer, byteCount: Long): Long = buffer.read(sink, byteCount).coerceAtLeast(0L)

    // Reads from the delegate until the buffer holds byteCount bytes; false at the end of the source.
    private fun request(byteCount: Long): Boolean {
        while (buffer.size < byteCount) {
            if (super.read(buffer, byteCount - buffer.size) == -1L) return false
        }
        return true
    }

    private companion object {
        val MARKER = "21f904".decodeHex()
        // In hundredths of a second.
        const val MINIMUM_FRAME_DELAY = 2
        const val DEFAULT_FRAME_DELAY = 10
    }
}

/**
 * [source] with its GIF frame delays rewritten ([FrameDelayRewritingSource]) when
 * [enforceMinimumFrameDelay] is set and it holds a GIF; otherwise [source] itself.
 */
fun maybeWrapImageSourceToRewriteFrameDelay(source: ImageSource, enforceMinimumFrameDelay: Boolean): ImageSource {
    if (!enforceMinimumFrameDelay || !DecodeUtils.isGif(source.source())) return source
    return coil3.decode.ImageSource(
        FrameDelayRewritingSource(source.source()).buffer(),
        source.fileSystem,
        source.metadata,
    )
}
