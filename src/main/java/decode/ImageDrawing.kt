package decode

import android.graphics.Paint

/** The paint the app's bitmap decoder draws a rotated or flipped bitmap with (bitmap filtering on). */
object ImageDrawing {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
