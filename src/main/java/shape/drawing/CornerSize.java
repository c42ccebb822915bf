package shape.drawing;

import android.graphics.RectF;

/**
 * The size of a shape's corner: an absolute size ({@code relative} false) or a fraction of the
 * shorter side of the bounds.
 */
public final class CornerSize {
    public final float size;
    public final boolean relative;

    public CornerSize(float size, boolean relative) {
        this.size = size;
        this.relative = relative;
    }

    public float getCornerSize(RectF bounds) {
        return relative ? size * Math.min(bounds.width(), bounds.height()) : size;
    }
}
