package coil.image

import android.graphics.Canvas

/** A decoded image that can be drawn: its size in pixels and in bytes, and whether it may be shared. */
interface Image {

    /** Bytes held in memory. */
    val size: Long

    val width: Int

    val height: Int

    /** True if the image may be drawn at once by several targets (so may be kept in a memory cache). */
    val shareable: Boolean

    fun draw(canvas: Canvas)
}
