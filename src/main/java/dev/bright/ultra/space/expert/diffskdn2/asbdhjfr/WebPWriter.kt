package dev.bright.ultra.space.expert.diffskdn2.asbdhjfr

import dev.bright.ultra.space.expert.io.writer.PinkWriter

/** Growing byte array that a WebP frame is assembled into (little-endian numbers, as in RIFF). */
class WebPWriter : PinkWriter {

    private var bytes = ByteArray(4096)
    private var position = 0
    private var size = 0

    private fun ensure(extra: Int) {
        if (position + extra > bytes.size) bytes = bytes.copyOf(maxOf(bytes.size * 2, position + extra))
    }

    override fun putByte(value: Byte) {
        ensure(1)
        bytes[position++] = value
        size = maxOf(size, position)
    }

    override fun putBytes(bytes: ByteArray) {
        ensure(bytes.size)
        bytes.copyInto(this.bytes, position)
        position += bytes.size
        size = maxOf(size, position)
    }

    fun putUInt24(value: Int) {
        for (i in 0 until 3) putByte((value shr (8 * i)).toByte())
    }

    fun putUInt32(value: Int) {
        for (i in 0 until 4) putByte((value shr (8 * i)).toByte())
    }

    fun putFourCC(tag: String) {
        for (c in tag) putByte(c.code.toByte())
    }

    override fun skip(length: Int) {
        ensure(length)
        position += length
        size = maxOf(size, position)
    }

    override fun reset(position: Int) {
        this.position = position
        size = position
    }

    override fun toByteArray(): ByteArray = bytes.copyOf(size)

    override fun position(): Int = position

    override fun close() {
    }
}
