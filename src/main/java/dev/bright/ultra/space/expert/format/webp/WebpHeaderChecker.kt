package dev.bright.ultra.space.expert.format.webp

/** Recognises WebP files by their first bytes: "RIFF" size "WEBP", and the animation flag of a "VP8X" chunk. */
object WebpHeaderChecker {

    /** True if the bytes from [offset] start a WebP file (12 bytes are needed). */
    @JvmStatic
    fun isWebpHeader(bytes: ByteArray, offset: Int, length: Int): Boolean =
        length - offset >= 12 && matches(bytes, offset, "RIFF") && matches(bytes, offset + 8, "WEBP")

    /** True if the WebP file at [offset] is animated (its VP8X chunk has the animation flag; 21 bytes are needed). */
    @JvmStatic
    fun isAnimatedWebpHeader(bytes: ByteArray, offset: Int): Boolean =
        bytes.size - offset >= 21 && matches(bytes, offset + 12, "VP8X") && (bytes[offset + 20].toInt() and 0x02) != 0

    private fun matches(bytes: ByteArray, offset: Int, tag: String): Boolean {
        if (offset + tag.length > bytes.size) return false
        return tag.indices.all { bytes[offset + it] == tag[it].code.toByte() }
    }
}
