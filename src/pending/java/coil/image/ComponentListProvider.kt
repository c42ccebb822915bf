package coil.image

import android.os.Build

import app.network.FetcherFactory
import app.ui.IndexedFunction
import collections.CollectionUtils
import core.KeyValue
import decode.BitmapDecoderFactory
import decode.ImageDecoderFactory
import decoders.DecoderTarget
import fetchers.FetcherTarget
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
                KeyValue(FetcherFactory(IndexedFunction(27)), CacheKey::class)
            }
            else -> return CollectionUtils.sortedWith(ServiceTargets.decoderTargets.value, IndexedComparator(7)).map {
                it as DecoderTarget
                if (Build.VERSION.SDK_INT >= 28) ImageDecoderFactory() else BitmapDecoderFactory()
            }
        }
    }
}
