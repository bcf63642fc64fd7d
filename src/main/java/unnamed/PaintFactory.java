package unnamed;

import android.graphics.Paint;

/** Paints for the drawings' layers. */
public final class PaintFactory {
    private PaintFactory() {
    }

    /** A plain anti-aliased paint (a layer made with it is composited as it is). */
    public static Paint newPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
