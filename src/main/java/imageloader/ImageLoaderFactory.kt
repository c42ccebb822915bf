package imageloader

import android.content.Context
import coil.image.HttpClient
import coil.image.ImageLoadExecutor

/** Implemented by the Application to make the app-wide image loader (with its own components). */
interface ImageLoaderFactory : HttpClient {

    fun newImageLoader(context: Context): ImageLoadExecutor

    override fun createImageLoader(context: Context): coil.image.ImageLoader = newImageLoader(context)
}
