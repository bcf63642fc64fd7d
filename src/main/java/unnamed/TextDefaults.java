package unnamed;

/**
 * The no-op text-layout callback's reading of the text layout result's type for composition.
 */
public final class TextDefaults {
    /** Stability flags of the text layout result for composition: 0, stable. */
    public static final int marker = 0;

    private TextDefaults() {
    }
}
