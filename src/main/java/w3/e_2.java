package w3;

import kotlin.ResultKt;

/**
 * The short name some coroutine classes use for Kotlin's Result.throwOnFailure.
 */
public final class e_2 {
    private e_2() {
    }

    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
