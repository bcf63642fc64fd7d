package unnamed;

import android.graphics.Typeface;

/** The font families that text names by role; the text drawer takes a {@link Typeface} as its family. */
public final class TypefaceSet {
    public static final Typeface monospace = Typeface.MONOSPACE;

    private TypefaceSet() {
    }
}
