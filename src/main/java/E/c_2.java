package E;

import androidx.core.graphics.ColorUtils;

/** Colour helper kept under this name: {@link #d} is AndroidX's {@code ColorUtils.setAlphaComponent}. */
public final class c_2 {

    private c_2() {
    }

    /** The colour with its alpha replaced by {@code alpha} (0 to 255). */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
