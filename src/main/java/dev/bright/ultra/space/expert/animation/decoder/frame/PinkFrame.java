/*
 * Base for one animation frame: it keeps the reader its data comes from, plus a placement (x, y),
 * a size and a duration that callers or subclasses fill in through the setters before draw renders
 * the frame. draw gets a canvas, paint, sample size, a bitmap that may be reused and a writer of
 * the type matching this frame, and returns the resulting bitmap.
 */
package dev.bright.ultra.space.expert.animation.decoder.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import dev.bright.ultra.space.expert.io.writer.PinkWriter;
import dev.bright.ultra.space.expert.io.reader.PinkReader;

public abstract class PinkFrame<R extends PinkReader, W extends PinkWriter> {
    private final R reader;
    /**
     * Position, size and duration start at 0 and keep that value until a setter runs; no setter
     * checks for negative numbers.
     */
    private int frameX;
    private int frameY;
    private int frameWidth;
    private int frameHeight;
    private int frameDuration;

    public PinkFrame(R reader) {
        this.reader = reader;
    }

    public final R getReader() {
        return this.reader;
    }

    public final int getFrameX() {
        return this.frameX;
    }

    public final int getFrameY() {
        return this.frameY;
    }

    public final int getFrameWidth() {
        return this.frameWidth;
    }

    public final int getFrameHeight() {
        return this.frameHeight;
    }

    public final int getFrameDuration() {
        return this.frameDuration;
    }

    public final void setFrameX(int n) {
        this.frameX = n;
    }

    public final void setFrameY(int n) {
        this.frameY = n;
    }

    public final void setFrameWidth(int n) {
        this.frameWidth = n;
    }

    public final void setFrameHeight(int n) {
        this.frameHeight = n;
    }

    public final void setFrameDuration(int n) {
        this.frameDuration = n;
    }

    public abstract Bitmap draw(Canvas canvas, Paint paint, int sampleSize, Bitmap reusedBitmap, W writer);
}
