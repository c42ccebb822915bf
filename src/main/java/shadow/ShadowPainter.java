/*
 * Sets up the colors, gradient stops and paints for drawing a shadow. Three shades are derived
 * from opaque black through c_2.d with 68, 20 and 0, and the start shade becomes the shadow
 * paint's color. The shared static arrays give a three-stop gradient and a four-stop gradient. The
 * corner and edge paints are filled and dithered.
 */
package shadow;

import E.c_2;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    /**
     * Every color array starts all zeros, and nothing here writes to it.
     */
    public static final int[] SHADOW_COLORS_3;
    public static final float[] SHADOW_STOPS_3;
    public static final int[] SHADOW_COLORS_4;
    public static final float[] SHADOW_STOPS_4;
    public final int endColor;
    public final int middleColor;
    public final int startColor;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint = new Paint();
    public final Path path = new Path();
    public final Paint strokePaint = new Paint();

    static {
        int[] colors3 = new int[3];
        SHADOW_COLORS_3 = colors3;
        // The stops are evenly spaced, at 0, 0.5 and 1.
        float[] stops3 = new float[]{0.0F, 0.5F, 1.0F};
        SHADOW_STOPS_3 = stops3;
        int[] colors4 = new int[4];
        SHADOW_COLORS_4 = colors4;
        // The first two stops share position 0, so the first two colors of a four-color gradient
        // meet at the start with no blend between them.
        float[] stops4 = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
        SHADOW_STOPS_4 = stops4;
    }

    public ShadowPainter() {
        Paint shadow = this.shadowPaint;
        this.startColor = c_2.d(0xFF000000, 68);
        this.middleColor = c_2.d(0xFF000000, 20);
        this.endColor = c_2.d(0xFF000000, 0);
        shadow.setColor(this.startColor);
        this.strokePaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint corner = new Paint(4);
        this.cornerPaint = corner;
        corner.setStyle(Paint.Style.FILL);
        // The copy constructor gives the edge paint the corner paint's fill style and dither flag.
        // Changes made later to either paint do not reach the other.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
