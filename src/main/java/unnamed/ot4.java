package unnamed;

/** Padding under its short name. */
public final class ot4 {
    private ot4() {
    }

    /** {@link Styling#padding(Modifier, float)}: the same padding on all four sides. */
    public static Modifier P(cj2 modifier, float all) {
        return Styling.padding((Modifier) modifier, all);
    }

    /** {@link ColorValue#fromArgb}: the colour of an ARGB number. */
    public static long i(long argb) {
        return ColorValue.fromArgb(argb);
    }
}
