package com.google.android.gms.internal.play_billing

import android.content.Context
import android.util.Log
import android.util.Pair
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's own helpers that stand under this name (not a Play Billing class): running a request
 * block off the main thread, the decode size of an image, request bodies, read-only copies of
 * collections and the local record of an ad signal event.
 */
object E0 {

    /**
     * Runs a suspend block of no argument (a request or load step, compiled as a SuspendLambda
     * of arity 1) on the IO dispatcher and gives back what it returns (a LoadResult and kin).
     */
    @JvmStatic
    suspend fun a(block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        val step = block as suspend () -> Any?
        return withContext(Dispatchers.IO) { step() }
    }

    /**
     * The size to decode an image of srcWidth x srcHeight pixels at, for a request of targetSize
     * (limited to maxSize), packed as width in the high and height in the low 32 bits. A side the
     * target leaves undefined follows the source's aspect ratio (both undefined: the source size);
     * each side is at least 1. The scale (fill or fit) is applied by the caller to this size.
     */
    @JvmStatic
    fun f(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size?): Long {
        val targetWidth = (targetSize.width as? Dimension.Pixels)?.px
        val targetHeight = (targetSize.height as? Dimension.Pixels)?.px
        var width: Double
        var height: Double
        when {
            targetWidth != null && targetHeight != null -> {
                width = targetWidth.toDouble()
                height = targetHeight.toDouble()
            }
            targetWidth != null -> {
                width = targetWidth.toDouble()
                height = width * srcHeight / srcWidth
            }
            targetHeight != null -> {
                height = targetHeight.toDouble()
                width = height * srcWidth / srcHeight
            }
            else -> {
                width = srcWidth.toDouble()
                height = srcHeight.toDouble()
            }
        }
        val maxWidth = (maxSize?.width as? Dimension.Pixels)?.px
        if (maxWidth != null && width > maxWidth) {
            height = height * maxWidth / width
            width = maxWidth.toDouble()
        }
        val maxHeight = (maxSize?.height as? Dimension.Pixels)?.px
        if (maxHeight != null && height > maxHeight) {
            width = width * maxHeight / height
            height = maxHeight.toDouble()
        }
        val dstWidth = maxOf(1, Math.round(width).toInt())
        val dstHeight = maxOf(1, Math.round(height).toInt())
        return (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xFFFFFFFFL)
    }

    /** A request body holding the text, of the media type given (none: no Content-Type). */
    @JvmStatic
    fun h(content: String, mediaType: MediaType?): RequestBody = content.toRequestBody(mediaType)

    /** A read-only copy of the list. */
    @JvmStatic
    fun <T> o(list: List<T>): List<T> = when (list.size) {
        0 -> Collections.emptyList()
        1 -> Collections.singletonList(list[0])
        else -> Collections.unmodifiableList(ArrayList(list))
    }

    /** A read-only copy of the map, in its order. */
    @JvmStatic
    fun <K, V> p(map: Map<K, V>): Map<K, V> = when (map.size) {
        0 -> Collections.emptyMap()
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }

    /**
     * Records an ad signal event (its name and parameters) in the local log. Nothing is sent
     * anywhere: no ad service is reached from this build.
     */
    @JvmStatic
    fun y(context: Context, event: String, vararg params: Pair<String, String?>) {
        if (!Log.isLoggable(TAG, Log.DEBUG)) return
        val text = StringBuilder(event)
        for (param in params) {
            text.append(' ').append(param.first).append('=').append(param.second)
        }
        Log.d(TAG, text.toString())
    }

    private const val TAG = "AdSignals"
}
