package lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The name some view models use for Kotlin's list builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
