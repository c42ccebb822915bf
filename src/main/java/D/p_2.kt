package D

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** Loads fonts from resources through AndroidX's ResourcesCompat; [a] keeps the fonts loaded by id. */
object p_2 {
    @JvmField
    val a: MutableMap<Int, Typeface> = HashMap()

    /**
     * The font [id] in [style]; with a [callback] it is told when the font is ready. Cached only
     * ([cachedOnly]) gives a font already loaded, or null.
     */
    @JvmStatic
    fun c(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        fromLayoutInflater: Boolean,
        cachedOnly: Boolean,
    ): Typeface? {
        synchronized(a) { a[id] }?.takeIf { it.style == style }?.let { return it }
        if (cachedOnly) return null
        val typeface = ResourcesCompat.getFont(context, id, value, style, callback) ?: return null
        synchronized(a) { a[id] = typeface }
        return typeface
    }
}
