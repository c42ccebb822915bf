package attrs

import android.content.Context
import android.util.TypedValue

/** Looks a theme attribute up in a context's theme. */
object AttributeResolver {
    /** The attribute's value in [context]'s theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, value, true)) value else null
    }
}
