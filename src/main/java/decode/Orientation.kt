package decode

/** An image's EXIF orientation as the app's bitmap decoder applies it: mirrored or not, and a rotation in degrees. */
class Orientation(
    val flipped: Boolean,
    val rotation: Int,
) {
    companion object {
        /** Upright and not mirrored. */
        @JvmField
        val DEFAULT = Orientation(false, 0)
    }
}
