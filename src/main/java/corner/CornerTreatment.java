package corner;

import geometry.PathTreatment;

/**
 * How a shape's corner is drawn: {@code kind} 0 sharp, 1 rounded (a quarter circle of the
 * corner's size), 2 cut (a straight line across). The corner is built as a 90 degree turn.
 */
public final class CornerTreatment {
    public static final int SHARP = 0;
    public static final int ROUNDED = 1;
    public static final int CUT = 2;

    public final int kind;

    public CornerTreatment(int kind) {
        this.kind = kind;
    }

    /** Builds the corner's outline of {@code size} (scaled by {@code interpolation}) into {@code path}. */
    public void getCornerPath(PathTreatment path, float interpolation, float size) {
        float radius = size * interpolation;
        switch (kind) {
            case ROUNDED:
                path.reset(radius, 180.0f, 90.0f);
                path.addArc(0.0f, 0.0f, 2.0f * radius, 2.0f * radius, 180.0f, 90.0f);
                break;
            case CUT:
                path.reset(radius, 180.0f, 90.0f);
                path.lineTo(radius, 0.0f);
                break;
            default:
                path.reset(0.0f, 180.0f, 90.0f);
        }
    }
}
