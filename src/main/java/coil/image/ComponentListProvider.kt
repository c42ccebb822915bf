/*
 * Supplier that chooses its result by index: 0 returns the stored default value, 1 sorts the
 * fetcher targets and maps each to a pair of its factory and type, and any other index sorts the
 * decoder targets and maps each to its factory.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class)
package coil.image

import collections.CollectionUtils
import kotlin.Pair as KeyValue
import coil3.util.DecoderServiceLoaderTarget as DecoderTarget
import coil3.util.FetcherServiceLoaderTarget as FetcherTarget
import functions.Supplier
import ordering.IndexedComparator
import storage.StorageDefaults
import util.ServiceTargets

class ComponentListProvider(
    val index: Int
) : Supplier {
    override fun compute(): Any? {
        when (index) {
            0 -> return StorageDefaults.instance.value
            1 -> return CollectionUtils.sortedWith(ServiceTargets.fetcherTargets.value, IndexedComparator(6)).map {
                it as FetcherTarget<Any>
                KeyValue(it.factory(), it.type())
            }
            else -> return CollectionUtils.sortedWith(ServiceTargets.decoderTargets.value, IndexedComparator(7)).map {
                it as DecoderTarget
                it.factory()
            }
        }
    }
}
