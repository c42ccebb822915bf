/*
 * Decodes animated WebP images for Coil. The Factory peeks at the first 21 bytes without consuming
 * them and returns a decoder only when they hold a WebP header marked as animated. Otherwise it
 * returns null so Coil can try other decoders. decode runs decodeImage through CoroutineLauncher;
 * decodeImage reads the whole source, up to a size cap, into a read-only buffer and wraps it in a
 * WebPDrawable.
 */
package dev.bright.ultra.space.expert.widget

import coroutines.CoroutineLauncher
import strings.StringDecoder
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder.Factory as DecoderFactory
import coil.decode.Decoder as ImageDecoder
import coil.decode.ImageSource
import dev.bright.ultra.space.expert.dlfffrfor.vbvhfv.WebPDrawable
import dev.bright.ultra.space.expert.format.webp.WebpHeaderChecker
import coil.fetch.SourceResult
import coil.request.Options
import q5.BufferStreamSource
import java.io.IOException
import java.nio.ByteBuffer

class PinkImageAnimaColiDecoder(
    private val source: ImageSource,
    private val options: Options,
) : ImageDecoder {

    override suspend fun decode() = CoroutineLauncher.runTask {
        decodeImage()
    }

    private fun decodeImage(): DecodeResult {
        val bufferedSource = source.source()
        // Reject inputs larger than MAX_INPUT_BYTES
        if (bufferedSource.request(MAX_INPUT_BYTES + 1)) {
            throw IOException(StringDecoder.decode(""))
        }

        val byteBuffer = ByteBuffer.wrap(
            bufferedSource.readByteArray()
        ).asReadOnlyBuffer()

        // The second argument reports that the image was not sampled down.
        return DecodeResult(WebPDrawable(BufferStreamSource(byteBuffer)), false)
    }

    class Factory() : DecoderFactory {
        override fun create(
            fetchResult: SourceResult,
            options: Options,
            imageLoader: ImageLoader
        ): ImageDecoder? {
            val source = fetchResult.source
            // Okio's readByteArray(21) throws EOFException for shorter sources, and peek leaves
            // the real source unread for the decoder.
            val peek = source.source().peek().readByteArray(21)
            val isWebp = WebpHeaderChecker.isWebpHeader(peek, 0, peek.size)
            val isAnimatedWebp = isWebp && WebpHeaderChecker.isAnimatedWebpHeader(peek, 0)
            return if (isAnimatedWebp) {
                PinkImageAnimaColiDecoder(source, options)
            } else {
                null
            }
        }

        /**
         * All Factory instances compare equal, and the hash code comes from the class to match.
         */
        override fun equals(other: Any?) = other is Factory
        override fun hashCode() = javaClass.hashCode()
    }

    companion object {
        /**
         * 16 MiB, that is 16,777,216 bytes.
         */
        private const val MAX_INPUT_BYTES = 0x1000000L
        /**
         * Runs decodeImage directly on the calling thread, without CoroutineLauncher.
         */
        fun createValue(decoder: PinkImageAnimaColiDecoder): DecodeResult = decoder.decodeImage()
    }
}
