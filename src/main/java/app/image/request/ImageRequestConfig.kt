package app.image.request

import android.content.Context
import coil.request.ImageRequest

/**
 * The app's image request builder: [data] is what to load (an image URL or a drawable resource id);
 * ImageRequestUtils sets the target view and transformations on [builder]; [build] makes the Coil 2 request.
 */
class ImageRequestConfig(context: Context) {

    @JvmField
    var data: Any? = null

    @JvmField
    val builder: ImageRequest.Builder = ImageRequest.Builder(context)

    /** The request for [data] with everything set on this builder. */
    fun build(): ImageRequest = builder.data(data).build()
}
