package app.layout

import android.content.Context
import android.util.TypedValue

// dp to pixels as a float with the given context's display metrics (tab indicator bounds).
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
