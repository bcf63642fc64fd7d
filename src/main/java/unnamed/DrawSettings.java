package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * A stroke style for drawing outlines: the line width in pixels, the miter limit, the cap
 * (0 butt, 1 round, 2 square) and the join (0 miter, 1 round, 2 bevel). Set bits of defaults
 * give a default instead of the argument: 2 the miter limit 4, 4 the butt cap, 8 the miter join,
 * 16 no path effect (the only one supported).
 */
public class DrawSettings implements DrawStyle2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    /** The dash or other path effect of the stroke; always null, since none is supported yet. */
    public final PathEffect effect;

    public DrawSettings(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        if ((defaults & 16) == 0 && pathEffect != null) {
            throw new IllegalArgumentException("Path effects are not supported: " + pathEffect);
        }
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
        this.effect = null;
    }

    /** Sets the paint up to stroke with this style. */
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawSettings)) {
            return false;
        }
        DrawSettings o = (DrawSettings) other;
        return o.width == width && o.miter == miter && o.cap == cap && o.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
