package imageloader

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

/**
 * The app's extra image loader components: interceptors, mappers, keyers, fetcher factories and decoder
 * factories. An entry may be the component itself, a (component, type) pair, or a lazy list of either.
 */
class ComponentRegistry(
    val interceptors: List<*>,
    val mappers: List<*>,
    val keyers: List<*>,
    val fetchers: List<*>,
    val decoders: List<*>,
) {

    /** Adds every component to a Coil 2 component list being built. */
    @Suppress("UNCHECKED_CAST")
    fun addTo(builder: coil.ComponentRegistry.Builder) {
        for (item in expand(interceptors)) builder.add(item as Interceptor)
        for (item in expand(mappers)) {
            val (mapper, type) = item as Pair<*, *>
            builder.add(mapper as Mapper<Any, *>, type as Class<Any>)
        }
        for (item in expand(keyers)) {
            val (keyer, type) = item as Pair<*, *>
            builder.add(keyer as Keyer<Any>, type as Class<Any>)
        }
        for (item in expand(fetchers)) {
            val (factory, type) = item as Pair<*, *>
            builder.add(factory as Fetcher.Factory<Any>, type as Class<Any>)
        }
        for (item in expand(decoders)) builder.add(item as Decoder.Factory)
    }

    private fun expand(list: List<*>): List<Any?> = list.flatMap { if (it is Lazy<*>) it.value as List<*> else listOf(it) }
}
