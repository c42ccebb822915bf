/*
 * Caches each loaded Lottie composition under the key it was built with; a null result throws.
 */
package app.billing

class CacheCallback(private val cacheKey: String) : com.airbnb.lottie.LottieListener<com.airbnb.lottie.LottieComposition> {
  override fun onResult(response: com.airbnb.lottie.LottieComposition?) {
    ImageCache.cache.put(cacheKey, response!!)
  }
}
