/*
 * Sets the ImageDecoder options for one Coil request as soon as the image header has been read.
 * onHeaderDecoded takes the request options from owner, works out a target size and, when the size
 * changes, records in the shared isSampled ref whether the image is being shrunk. It then sets the
 * allocator, memory policy, colour space and alpha mode from the same options. When the request
 * has an animated transformation, it also installs a post processor that runs it on each frame.
 */
package imagesource

import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import coil3.decode.DecodeUtils
import coil3.gif.animatedTransformation
import coil3.gif.PixelOpacity
import android.graphics.PixelFormat
import android.graphics.PostProcessor
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import decode.DrawableDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The header callback of the app's animated-image decoder ([DrawableDecoder]): once ImageDecoder has
 * read the image's size it sets the target size for the request (noting in [isSampled] whether the
 * image is scaled down), the allocator, memory policy, colour space, premultiplication and the
 * request's animated transformation. [kind] is the call site's index (1: the animated decoder).
 */
@RequiresApi(28)
class HeaderDecodedListener(
    private val owner: DrawableDecoder,
    private val isSampled: Ref.BooleanRef,
    private val kind: Int,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val options = owner.options
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        // The destination size comes from the request's size, scale and maxBitmapSize, as a
        // (width, height) pair.
        val dstSize = DecodeUtils.computeDstSize(srcWidth, srcHeight, options.size, options.scale, options.maxBitmapSize)
        val dstWidth = dstSize.first
        val dstHeight = dstSize.second
        // A non-positive header size (unknown) or an unchanged size leaves the decoder at the
        // image's own size, and isSampled is not touched.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            isSampled.element = multiplier < 1.0
            // Shrinking is always applied, while enlarging is applied only for EXACT precision.
            // For example, a FIT request of 200x100 for a 400x200 image gives multiplier 0.5, so
            // the target is 200x100 and isSampled is true.
            if (isSampled.element || options.precision == Precision.EXACT) {
                decoder.setTargetSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }
        decoder.allocator = if (options.bitmapConfig == android.graphics.Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        // The low-RAM policy lets the decoder choose a smaller pixel format such as RGB_565.
        decoder.memorySizePolicy = if (options.allowRgb565) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }
        options.colorSpace?.let { decoder.setTargetColorSpace(it) }
        decoder.isUnpremultipliedRequired = !options.premultipliedAlpha
        // The transformation's reported opacity is turned into the PixelFormat that the post
        // processor returns. UNKNOWN tells ImageDecoder that the frame's opacity is unchanged.
        options.animatedTransformation?.let { transformation ->
            decoder.postProcessor = PostProcessor { canvas ->
                when (transformation.transform(canvas)) {
                    PixelOpacity.UNCHANGED -> PixelFormat.UNKNOWN
                    PixelOpacity.TRANSLUCENT -> PixelFormat.TRANSLUCENT
                    PixelOpacity.OPAQUE -> PixelFormat.OPAQUE
                }
            }
        }
    }
}
