package helper;

import android.os.Bundle;

import analytics.AnalyticsLogger;

import com.android.billingclient.api.Purchase;

/**
 * The name some coroutine classes use for reply reading and purchase analytics: each member hands
 * over to {@link AnalyticsLogger}.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** A reply's data as it comes (handed back unchanged), ready for {@link #fromJson}. */
    public static String toJsonElement(String data) {
        return AnalyticsLogger.decode(data);
    }

    /** Reads {@code json} into a {@code modelClass} with Gson. */
    public static <T> T fromJson(Class<T> modelClass, String json) {
        return AnalyticsLogger.fromJson(modelClass, json);
    }

    /** A completed store purchase with the money {@code amount} it brought. */
    public static void setPurchaseValue(Purchase purchase, double amount) {
        AnalyticsLogger.logPurchase(purchase, amount);
    }

    /** An event with the parameters of {@code bundle}. */
    public static void logEvent(Bundle bundle) {
        AnalyticsLogger.logEvent(bundle);
    }

    /** An event with the parameters of {@code bundle} and the money {@code amount} as its value. */
    public static void logEventWithValue(Bundle bundle, double amount) {
        AnalyticsLogger.logValue(bundle, amount);
    }
}
