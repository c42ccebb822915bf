package app.transform

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/** The app's image transformation (avatars, icons): crops the image to a circle, as Coil 2's circle crop. */
class ImageTransformation : Transformation {

    private val circleCrop = CircleCropTransformation()

    override val cacheKey: String
        get() = circleCrop.cacheKey

    /** The memory cache key part of this transformation. */
    val key: String
        get() = cacheKey

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = circleCrop.transform(input, size)

    override fun equals(other: Any?) = other is ImageTransformation

    override fun hashCode() = javaClass.hashCode()
}
