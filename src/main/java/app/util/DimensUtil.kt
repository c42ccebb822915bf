package app.util

// dp to whole pixels, as AppUtil.dpToPx (the album list's margins use it).
object DimensUtil {
    @JvmStatic
    fun dp(dp: Float): Int = AppUtil.dpToPx(dp)
}
