/*
 * Lazily creates one ImageLoader, stored in a field of the factory object that is read and swapped
 * through ModelSourceA.UPDATER, with a compare-and-set loop so concurrent callers settle on the
 * same instance.
 */
package coil.image

import android.content.Context

object ImageLoaderProvider {

    val factory = ModelSourceA()

    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader {
        val updater = ModelSourceA.UPDATER
        // Fast path: an already stored ImageLoader is returned without building anything.
        val loader = updater.get(factory) as? ImageLoader
        if (loader != null) return loader

        var newLoader: ImageLoader? = null
        while (true) {
            val value = updater.get(factory)
            val current: ImageLoader?
            if (value is ImageLoader) {
                current = value
            } else {
                if (newLoader == null) {
                    // The stored value may be an HttpClient that builds the loader; otherwise the
                    // application context is tried, then GalleryAdapter.DEFAULT. newLoader is
                    // built at most once per call and reused on every retry.
                    newLoader = if (value is HttpClient) {
                        value.createImageLoader(context)
                    } else {
                        val applicationContext = context.applicationContext
                        if (applicationContext is HttpClient) {
                            applicationContext.createImageLoader(context)
                        } else {
                            GalleryAdapter.DEFAULT.createImageLoader(context)
                        }
                    }
                }
                current = newLoader
            }
            // Retry the swap as long as the reference still holds the value read above
            do {
                // If the swap loses a race, the field is read again; when another thread has
                // installed a loader, the outer loop picks it up and returns that one.
                if (updater.compareAndSet(factory, value, current)) {
                    return current as ImageLoader
                }
            } while (updater.get(factory) === value)
        }
    }
}
