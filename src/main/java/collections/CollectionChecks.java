package collections;

import kotlin.collections.CollectionsKt;

/**
 * The name some coroutine classes use for Kotlin's collection index checks.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
