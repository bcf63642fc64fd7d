/*
 * Abstract holder of one Android ColorFilter, fixed at construction and read directly by
 * subclasses.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
