@file:OptIn(coil3.annotation.InternalCoilApi::class)
package util

import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry

/** The fetchers and decoders that libraries register with Coil 3 through Java's ServiceLoader, read once when first used. */
object ServiceTargets {
    @JvmField
    val fetcherTargets: Lazy<List<FetcherServiceLoaderTarget<*>>> = lazy { ServiceLoaderComponentRegistry.fetchers }

    @JvmField
    val decoderTargets: Lazy<List<DecoderServiceLoaderTarget>> = lazy { ServiceLoaderComponentRegistry.decoders }
}
