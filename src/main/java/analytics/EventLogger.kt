package analytics

import android.os.Bundle
import app.util.AppUtil
import com.google.firebase.analytics.FirebaseAnalytics

/** In-app analytics calls of the home and purchase screens; the events are AnalyticsLogger's. */
object EventLogger {

    /** The analytics instance events go to. */
    @JvmStatic
    val instance: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(AppUtil.appContext())

    /** An event named [event] without parameters. */
    @JvmStatic
    fun log(analytics: FirebaseAnalytics, event: String) {
        analytics.logEvent(event, null)
    }

    @JvmStatic
    fun logParams(params: Map<*, *>) = AnalyticsLogger.logParams(params)

    @JvmStatic
    fun logBundle(bundle: Bundle) = AnalyticsLogger.logBundle(bundle)

    @JvmStatic
    fun logBundleWithValue(bundle: Bundle, amount: Double) = AnalyticsLogger.logValue(bundle, amount)
}
