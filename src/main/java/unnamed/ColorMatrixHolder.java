package unnamed;

import android.graphics.ColorFilter;

/** A colour filter for an image together with the colour matrix it was made from. */
public final class ColorMatrixHolder {
    public final ColorFilter filter;
    public float[] colorMatrix;

    public ColorMatrixHolder(ColorFilter filter) {
        this.filter = filter;
    }
}
