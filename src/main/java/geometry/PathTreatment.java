package geometry;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import shape.drawing.ArcParams;
import shape.drawing.ArcShadowDrawer;
import shape.drawing.EdgeShadowDrawer;
import shape.drawing.LinearParams;

/**
 * The outline of one corner or edge of a shape, built in its own coordinates (it starts at
 * (0, {@code height}) and ends at ({@code x}, {@code y})), with the compat shadow pieces that
 * follow it ({@code operations}). The shadow angle runs from the start angle to
 * {@code endAngle}; connecting arcs are added where the outline turns.
 */
public final class PathTreatment {
    public float height;
    public float x;
    public float y;
    public float currentAngle;
    public float endAngle;
    public final ArrayList operations = new ArrayList();
    private final ArrayList pathOperations = new ArrayList();

    public PathTreatment() {
        reset(0.0f, 270.0f, 0.0f);
    }

    /** Starts again at (0, startY); the shadow starts at startAngle and ends sweepAngle on. */
    public void reset(float startY, float startAngle, float sweepAngle) {
        height = startY;
        x = 0.0f;
        y = startY;
        currentAngle = startAngle;
        endAngle = (startAngle + sweepAngle) % 360.0f;
        pathOperations.clear();
        operations.clear();
    }

    /** A straight line of {@code length} along the x axis, ending at height {@code endY}. */
    public void setLength(float length, float endY) {
        lineTo(length, endY);
    }

    public void lineTo(float endX, float endY) {
        LinearParams line = new LinearParams();
        line.endX = endX;
        line.endY = endY;
        pathOperations.add(line);
        EdgeShadowDrawer shadow = new EdgeShadowDrawer(line, x, y);
        float angle = shadow.getEdgeAngle() + 270.0f;
        addShadow(shadow, angle, angle);
        x = endX;
        y = endY;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcParams arc = new ArcParams(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        pathOperations.add(arc);
        float arcEnd = startAngle + sweepAngle;
        boolean inside = sweepAngle < 0.0f;
        addShadow(new ArcShadowDrawer(arc),
                inside ? (180.0f + startAngle) % 360.0f : startAngle,
                inside ? (180.0f + arcEnd) % 360.0f : arcEnd);
        double end = Math.toRadians(arcEnd);
        x = (left + right) * 0.5f + (right - left) / 2.0f * (float) Math.cos(end);
        y = (top + bottom) * 0.5f + (bottom - top) / 2.0f * (float) Math.sin(end);
    }

    /** Adds the outline, mapped through {@code transform}, to {@code path}. */
    public void applyTo(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        for (Object operation : pathOperations) {
            path.transform(inverse);
            if (operation instanceof ArcParams) {
                ((ArcParams) operation).applyToPath(path);
            } else {
                ((LinearParams) operation).applyToPath(path);
            }
            path.transform(transform);
        }
    }

    /** Adds a connecting shadow arc when the shadow must turn to {@code angle}. */
    public void updateAngle(float angle) {
        if (currentAngle == angle) {
            return;
        }
        float sweep = (angle - currentAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcParams arc = new ArcParams(x, y, x, y);
        arc.startAngle = currentAngle;
        arc.sweepAngle = sweep;
        operations.add(new ArcShadowDrawer(arc));
        currentAngle = angle;
    }

    private void addShadow(Object shadow, float startAngle, float end) {
        updateAngle(startAngle);
        operations.add(shadow);
        currentAngle = end;
    }
}
