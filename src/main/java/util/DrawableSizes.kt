package util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Pixel size of a drawable: its bitmap's size for a bitmap drawable, else its intrinsic size (-1 if none). */
object DrawableSizes {

    @JvmStatic
    fun widthOf(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    @JvmStatic
    fun heightOf(drawable: Drawable): Int = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
}
