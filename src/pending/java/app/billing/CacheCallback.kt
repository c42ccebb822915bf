package app.billing

class CacheCallback(private val cacheKey: String) : w1.y_2<w1.i_2> {
  override fun onResult(response: w1.i_2?) {
    ImageCache.cache.put(cacheKey, response!!)
  }
}
