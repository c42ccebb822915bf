package coil.image

import android.content.Context
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ImageRequest
import imageloader.ComponentRegistry

/**
 * The app's image loader as made by ImageLoaderBuilder: it hands each request to a Coil 2 loader
 * built from [loader] (its memory cache and the app's extra components, such as the animated decoders).
 */
class ImageLoadExecutor(val loader: Settings) : ImageLoader {

    /** What the loader is made of; the memory cache is made on first use. */
    class Settings(
        val context: Context,
        val cacheLazy: Lazy<MemoryCache?>,
        val components: ComponentRegistry?,
    )

    /** The Coil 2 loader that does the work. */
    val delegate: coil.ImageLoader = coil.ImageLoader.Builder(loader.context)
        .memoryCache { loader.cacheLazy.value }
        .components { loader.components?.addTo(this) }
        .build()

    override fun enqueue(request: ImageRequest): Disposable = delegate.enqueue(request)

    /** Loads the request into its target (in the background, like [enqueue]). */
    fun execute(request: ImageRequest): Disposable = delegate.enqueue(request)
}
