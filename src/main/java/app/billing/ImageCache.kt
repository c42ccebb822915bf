package app.billing

import android.util.LruCache

/** In-memory cache of the loaded offer animations (Lottie compositions), by their key; holds the last 20. */
object ImageCache {

    @JvmField
    val cache: LruCache<String, Any> = LruCache(20)
}
