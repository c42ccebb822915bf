package q5

import dev.bright.ultra.space.expert.loader.buffer.ByteBufferPinkLoader
import java.nio.ByteBuffer

/** Loader of image bytes held in memory: each reader it gives reads the whole buffer from its start. */
class BufferStreamSource(private val byteBuffer: ByteBuffer) : ByteBufferPinkLoader() {

    override fun getByteBuffer(): ByteBuffer = byteBuffer.duplicate().also { it.position(0) }
}
