package app.display

import android.content.Context

// dp to whole pixels with the given context's display density, rounded (popup offsets).
object ScreenUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
