package shape.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;

import shadow.ShadowPainter;

/**
 * One piece of a shape's compat shadow (an edge, an arc or a group of them): draws its part of
 * the shadow through the given transform. {@code shadowMatrix} is scratch space for subclasses.
 */
public abstract class ShapePath {
    public final Matrix shadowMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas);
}
