package shape.drawing;

import android.graphics.Path;
import android.graphics.RectF;

/** An arc of a shape's outline: its oval's bounds, the start angle and the sweep (degrees). */
public final class ArcParams {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcParams(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Adds the arc to {@code path}. */
    public void applyToPath(Path path) {
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
    }
}
