package app.image.util

import android.widget.ImageView
import app.image.request.ImageRequestConfig
import coil.transform.Transformation

/** Settings of an image request being built: the view it loads into, its transformations, its look. */
object ImageRequestUtils {

    /** Loads the request's image into [imageView]. */
    @JvmStatic
    fun target(config: ImageRequestConfig, imageView: ImageView) {
        config.builder.target(imageView)
    }

    @JvmStatic
    fun setTarget(config: ImageRequestConfig, imageView: ImageView) = target(config, imageView)

    @JvmStatic
    fun into(config: ImageRequestConfig, imageView: ImageView) = target(config, imageView)

    @JvmStatic
    fun load(config: ImageRequestConfig, imageView: ImageView) = target(config, imageView)

    /** Applies [transformations] to the loaded image, in order. */
    @JvmStatic
    fun transformations(config: ImageRequestConfig, vararg transformations: Transformation) {
        config.builder.transformations(*transformations)
    }

    @JvmStatic
    fun setTransformation(config: ImageRequestConfig, transformation: Transformation) =
        transformations(config, transformation)

    @JvmStatic
    fun transform(config: ImageRequestConfig, transformation: Transformation) =
        transformations(config, transformation)

    /** The app's default look for an image without a placeholder: it fades in once loaded. */
    @JvmStatic
    fun applyDefaults(config: ImageRequestConfig) {
        config.builder.crossfade(true)
    }
}
