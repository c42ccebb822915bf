/*
 * Paints the shadow of one straight edge that runs from (edgeStartX, edgeStartY) to the end point
 * in LinearParams. It builds a rectangle in a local frame where the edge lies on the x axis, with
 * the edge's length and the elevation as its thickness. shadowMatrix then moves that frame to the
 * start point and rotates it by getEdgeAngle, after the caller's matrix. A vertical linear
 * gradient fills the rectangle, fading from endColor at the far side to startColor along the edge.
 * ShadowPainter's shared three-entry colour array is overwritten on each call.
 */
package shape.drawing;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import shadow.ShadowPainter;

public final class EdgeShadowDrawer extends ShapePath{

    public final LinearParams edgeParams;
    public final float edgeStartX;
    public final float edgeStartY;

    public EdgeShadowDrawer(LinearParams edgeParams,
                     float edgeStartX,
                     float edgeStartY) {
        this.edgeParams = edgeParams;
        this.edgeStartX = edgeStartX;
        this.edgeStartY = edgeStartY;
    }

    @Override
    public final void draw(
            Matrix matrix,
            ShadowPainter shadowPainter,
            int shadowElevation,
            Canvas canvas) {
        // Length of the edge; for a start of (0, 0) and an end of (30, 40) it is 50.
        float edgeLength = (float) Math.hypot(
                edgeParams.endY - edgeStartY, edgeParams.endX - edgeStartX);
        RectF rectF = new RectF(0.0f, 0.0f,
                edgeLength, 0.0f);
        // The caller's matrix is copied, not changed, and the translate and rotate are applied
        // before it, in the edge's local frame.
        shadowMatrix.set(matrix);
        shadowMatrix.preTranslate(edgeStartX, edgeStartY);
        shadowMatrix.preRotate(getEdgeAngle());
        shadowPainter.getClass();
        // With these two steps the rectangle spans y from minus elevation to 0; an elevation of 6
        // gives top -6 and bottom 0.
        rectF.bottom += (float) shadowElevation;
        rectF.offset(0.0f, -shadowElevation);
        int[] edgeColors = ShadowPainter.SHADOW_COLORS_3;
        edgeColors[0] = shadowPainter.endColor;
        edgeColors[1] = shadowPainter.middleColor;
        edgeColors[2] = shadowPainter.startColor;
        Paint edgeShadowPaint = shadowPainter.edgePaint;
        // The gradient runs vertically across the thickness only, so the shading is the same all
        // along the edge.
        float gradientStartX = rectF.left;
        float gradientStartY = rectF.top;
        float gradientEndX = rectF.left;
        float gradientEndY = rectF.bottom;
        float[] edgeStops = ShadowPainter.SHADOW_STOPS_3;
        Shader.TileMode mode = Shader.TileMode.CLAMP;

        edgeShadowPaint.setShader(
                new LinearGradient(gradientStartX,
                        gradientStartY,
                        gradientEndX,
                        gradientEndY,
                        edgeColors,
                        edgeStops,
                        mode));

        canvas.save();
        canvas.concat(shadowMatrix);
        // The rectangle is drawn under the rotated frame, so it ends up lying along the real edge.
        canvas.drawRect(rectF, edgeShadowPaint);
        canvas.restore();
    }

    /**
     * Gives the slope angle in degrees within -90 to 90; a delta of (30, 40) yields about 53.13. A
     * zero deltaX with a nonzero deltaY divides to an infinity and gives plus or minus 90.
     * Opposite directions such as (30, 40) and (-30, -40) give the same angle.
     */
    public final float getEdgeAngle() {
        float deltaY = edgeParams.endY - edgeStartY;
        float deltaX = edgeParams.endX - edgeStartX;

        return (float) Math.toDegrees(Math.atan((deltaY / deltaX)));
    }

}
