package app.util

// dp to whole pixels, as AppUtil.dpToPx (the gallery's floating offer offsets use it).
object DisplayUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Int = AppUtil.dpToPx(dp)
}
