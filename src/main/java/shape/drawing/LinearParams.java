package shape.drawing;

import android.graphics.Path;

/** A straight line of a shape's outline to its end point. */
public final class LinearParams {
    public float endX;
    public float endY;

    /** Adds the line to {@code path}. */
    public void applyToPath(Path path) {
        path.lineTo(endX, endY);
    }
}
