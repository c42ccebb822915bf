package O5;

import kotlin.text.StringsKt;

/** String helper kept under this name: {@link #H} is Kotlin's {@code contains}. */
public final class k_2 {

    private k_2() {
    }

    /** Whether {@code text} contains {@code part}, ignoring case when asked. */
    public static boolean H(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
