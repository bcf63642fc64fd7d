package unnamed;

/** The typography's local as the subtitle screens hold it. */
public final class ThemeKeys {
    public static final ThemeKey typography = new ThemeKey(ThemeKey.LOCAL);

    private ThemeKeys() {
    }
}
