package coil.image

import android.content.Context
import imagebuilder.ImageLoaderBuilder

/** The image loader maker used when the Application makes none: a loader with the default components. */
class GalleryAdapter : HttpClient {

    override fun createImageLoader(context: Context): ImageLoader = ImageLoaderBuilder(context).build()

    companion object {
        @JvmField
        val DEFAULT = GalleryAdapter()
    }
}
