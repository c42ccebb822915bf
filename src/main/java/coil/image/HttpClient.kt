package coil.image

import android.content.Context

/** Makes the app-wide image loader; ImageLoaderProvider asks the Application for one if it is such a maker. */
interface HttpClient {
    fun createImageLoader(context: Context): ImageLoader
}
