package lists;

import java.util.ArrayList;
import java.util.Map;

import base.KeyValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The name some view models and screens use for Kotlin's list and map builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** The map of the given key-value pairs, in their order (Kotlin's mapOf). */
    @SafeVarargs
    public static <K, V> Map<K, V> ofPairs(KeyValue<? extends K, ? extends V>... pairs) {
        Pair<K, V>[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(converted);
    }
}
