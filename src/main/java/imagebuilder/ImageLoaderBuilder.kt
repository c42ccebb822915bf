package imagebuilder

import android.content.Context
import coil.image.ImageLoadExecutor
import coil.memory.MemoryCache
import imageloader.ComponentRegistry

/** Builds the app's image loader: a memory cache made on first use and the components set here. */
class ImageLoaderBuilder(context: Context) {

    private val context: Context = context.applicationContext ?: context

    var components: ComponentRegistry? = null

    fun build(): ImageLoadExecutor {
        val context = context
        return ImageLoadExecutor(
            ImageLoadExecutor.Settings(context, lazy { MemoryCache.Builder(context).build() }, components)
        )
    }
}
