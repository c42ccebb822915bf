package coil.image

import coil.request.Disposable
import coil.request.ImageRequest

/** The app's image loader: takes an image request and loads its image into the request's target. */
interface ImageLoader {

    /** Starts loading the request in the background; the returned handle can cancel it. */
    fun enqueue(request: ImageRequest): Disposable
}
