package results;

import kotlin.ResultKt;

/**
 * The name the app's coroutine classes use for Kotlin's Result helpers.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
