/*
 * Paints the shadow of an arc segment described by ArcParams, using a radial gradient centred on
 * the arc's bounding box. A negative sweep takes the interior branch: the rectangle is left as is
 * and the colours run from endColor near the centre out to startColor. Otherwise it builds a
 * pie-slice path, grows the rectangle outward by the elevation and reverses the colour order. It
 * then clips the slice out of the canvas and strokes the slice before filling the arc. The static
 * colour and stop arrays in ShadowPainter are overwritten on every call, so each call reads the
 * values it just wrote into them.
 */
package shape.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import shadow.ShadowPainter;

public final class ArcShadowDrawer  extends ShapePath{

    public final ArcParams arcParams;

    public ArcShadowDrawer(ArcParams arcParams) {
        this.arcParams = arcParams;
    }

    @Override
    public final void draw(
            Matrix matrix,
            ShadowPainter shadowPainter,
            int shadowElevation,
            Canvas canvas) {
        float startAngle = arcParams.startAngle;
        float sweepAngle = arcParams.sweepAngle;
        RectF rectF = new RectF(arcParams.left, arcParams.top, arcParams.right, arcParams.bottom);
        Paint cornerShadowPaint = shadowPainter.cornerPaint;
        // Flag kept as an int: 1 when the sweep is negative, which selects the interior branch.
        int drawInterior = sweepAngle < (float) 0 ? 1 : 0;
        Path cornerShadowPath = shadowPainter.path;
        int[] cornerColors = ShadowPainter.SHADOW_COLORS_4;
        if (drawInterior != 0) {
            cornerColors[0] = 0;
            cornerColors[1] = shadowPainter.endColor;
            cornerColors[2] = shadowPainter.middleColor;
            cornerColors[3] = shadowPainter.startColor;
        } else {
            // The shared path is rewound first so the slice from an earlier call is not kept.
            cornerShadowPath.rewind();
            cornerShadowPath.moveTo(rectF.centerX(), rectF.centerY());
            cornerShadowPath.arcTo(rectF, startAngle, sweepAngle);
            cornerShadowPath.close();
            // Negative inset grows the box; an elevation of 8 moves each side outward by 8.
            float inset = -shadowElevation;
            rectF.inset(inset, inset);
            cornerColors[0] = 0;
            cornerColors[1] = shadowPainter.startColor;
            cornerColors[2] = shadowPainter.middleColor;
            cornerColors[3] = shadowPainter.endColor;
        }

        float radius = rectF.width() / (float) 2;
        // A box with zero or negative width yields no gradient radius, so nothing is drawn.
        if (radius <= (float) 0) {
            return;
        }

        // Where the shadow colour starts along the radius; for a radius of 40 and elevation 8,
        // stop is 0.8 and the middle stop becomes 0.9.
        float stop = 1.0f - shadowElevation / radius;
        float[] cornerRadii = ShadowPainter.SHADOW_STOPS_4;
        cornerRadii[1] = stop;
        cornerRadii[2] = (1.0f - stop) / (float) 2 + stop;

        cornerShadowPaint.setShader(
                new RadialGradient(
                        rectF.centerX(),
                        rectF.centerY(),
                        radius,
                        cornerColors,
                        cornerRadii, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        // The gradient is a circle sized from the width, so scaling y by height over width turns
        // it into an ellipse for a box that is not square.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (drawInterior == 0) {
            // Clipping out the slice keeps the shadow from painting over the shape's own area.
            canvas.clipPath(cornerShadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(cornerShadowPath, shadowPainter.strokePaint);
        }

        canvas.drawArc(rectF, startAngle, sweepAngle, true, cornerShadowPaint);
        // Pairs with the save above, undoing the matrix, scale and clip.
        canvas.restore();
    }
}
