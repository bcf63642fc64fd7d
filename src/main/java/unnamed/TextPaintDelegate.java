package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;

/**
 * Sets a platform paint from the toolkit's values: ARGB colours, shaders, and the stroke
 * settings given as the small ints that {@link DrawSettings} keeps.
 */
public final class TextPaintDelegate {
    public final Paint paint;

    public TextPaintDelegate(Paint paint) {
        this.paint = paint;
    }

    /** The colour as an 0xAARRGGBB int. */
    public void setColorInt(int color) {
        paint.setColor(color);
    }

    /** A null shader goes back to the plain colour. */
    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    /** 0 fills the glyphs, 1 strokes their outlines. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** 0 butt, 1 round, 2 square. */
    public void setCap(int cap) {
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** The stroke width in pixels. */
    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public void setJoin(int join) {
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    /** Null draws the stroke solid. */
    public void setPathEffect(PathEffect effect) {
        paint.setPathEffect(effect);
    }
}
