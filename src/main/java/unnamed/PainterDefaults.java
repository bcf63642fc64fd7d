package unnamed;

/** Paths for the bottom bar's icons. */
public final class PainterDefaults {
    private PainterDefaults() {
    }

    /** A new path with nothing in it. */
    public static GraphicsPath empty() {
        return new GraphicsPath();
    }
}
