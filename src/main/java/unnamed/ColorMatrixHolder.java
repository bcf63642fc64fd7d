package unnamed;

import android.graphics.ColorFilter;

/** A colour filter made from a colour matrix, which it keeps next to the filter. */
public final class ColorMatrixHolder extends ColorFilterHolder {
    public float[] colorMatrix;

    public ColorMatrixHolder(ColorFilter filter) {
        super(filter);
    }
}
