package O5;

import kotlin.text.StringsKt;

/** String helper kept under this name: {@link #G} is Kotlin's {@code startsWith}. */
public final class s_2 {

    private s_2() {
    }

    /** Whether {@code text} starts with {@code prefix}, ignoring case when asked. */
    public static boolean G(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
