package app.billing

import coil.image.ImageLoader
import coil.image.ImageLoaderProvider
import dev.bright.ultra.space.expert.PinkApp

/** The app-wide image loader for callers without a context at hand (made from the running application). */
object DefaultImageLoader {

    @JvmStatic
    fun get(): ImageLoader = ImageLoaderProvider.getImageLoader(PinkApp.instance!!)

    @JvmStatic
    fun getImageLoader(): ImageLoader = get()

    @JvmStatic
    fun getLoader(): ImageLoader = get()

    @JvmStatic
    fun create(): ImageLoader = get()
}
