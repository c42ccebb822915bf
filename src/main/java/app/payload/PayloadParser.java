package app.payload;

import analytics.AnalyticsLogger;

/**
 * The name some coroutine classes use for the reply reading of {@link AnalyticsLogger}.
 */
public final class PayloadParser {
    private PayloadParser() {
    }

    public static <T> T parse(Class<T> modelClass, String json) {
        return AnalyticsLogger.parse(modelClass, json);
    }

    public static String decode(String data) {
        return AnalyticsLogger.decode(data);
    }
}
