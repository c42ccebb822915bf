package g6

import analytics.AnalyticsLogger
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The app's data helper kept under this name; each member hands on to [AnalyticsLogger]:
 * [k] the hidden-data decode, [w] the Gson read, [o] a themed drawable.
 */
object d_2 {

    @JvmStatic
    fun k(data: String?): String = AnalyticsLogger.decode(data)

    @JvmStatic
    fun <T> w(modelClass: Class<T>, json: String?): T = AnalyticsLogger.fromJson(modelClass, json)

    @JvmStatic
    fun o(context: Context, resId: Int): Drawable? = AnalyticsLogger.getDrawable(context, resId)
}
