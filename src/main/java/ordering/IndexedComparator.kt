@file:OptIn(coil3.annotation.InternalCoilApi::class)
package ordering

import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget

/**
 * The orders the image loader sorts its registered components in; [kind] picks one: 6, fetcher
 * targets and 7, decoder targets, each by descending priority (higher priority tried first).
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> (b as FetcherServiceLoaderTarget<*>).priority().compareTo((a as FetcherServiceLoaderTarget<*>).priority())
        7 -> (b as DecoderServiceLoaderTarget).priority().compareTo((a as DecoderServiceLoaderTarget).priority())
        else -> throw IllegalArgumentException("Unknown comparator: $kind")
    }
}
