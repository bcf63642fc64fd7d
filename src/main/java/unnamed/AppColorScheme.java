package unnamed;

/**
 * The colour scheme that components read their default colours from ({@link SchemeColors#LOCAL}):
 * the current theme's colours, and the chip defaults once built from them.
 */
public final class AppColorScheme {
    public final ThemeEntry theme;
    /** The filter chips' default colours, built on first use and kept for the later chips. */
    public ChipColorSet cachedChipColors;

    public AppColorScheme(ThemeEntry theme) {
        this.theme = theme;
    }
}
