package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

/**
 * The transform steps a draw block applies to the canvas it draws on: rotation and scaling about
 * a pivot and clipping. Pivots are packed offsets (x float bits high, y low) in pixels.
 */
public final class NativeCanvas extends TransformState {
    /** Clip operation that keeps what lies outside the rectangle. */
    public static final int CLIP_DIFFERENCE = 0;

    public final Canvas canvas;

    public NativeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Turns what is drawn next by the degrees clockwise about the pivot. */
    public void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, x(pivot), y(pivot));
    }

    /** Scales what is drawn next about the pivot. */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, x(pivot), y(pivot));
    }

    /** Keeps drawing inside the rectangle, or outside it with {@link #CLIP_DIFFERENCE}. */
    @SuppressWarnings("deprecation")
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == CLIP_DIFFERENCE) {
            canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Moves the origin to (x, y) in pixels. */
    public void setPosition(float x, float y) {
        canvas.translate(x, y);
    }

    /** Clips to the rectangle from the origin of the width and height in pixels (defaults: the caller's mask). */
    public static void clipCorners(NativeCanvas canvas, float width, float height, int defaults) {
        canvas.canvas.clipRect(0f, 0f, width, height);
    }
}
