package unnamed;

/** The typography local ({@link ThemeKey#LOCAL}, giving a {@link ThemeState}) under the name the debate screen reads it by. */
public final class LocalAppStrings {
    public static final LocalKey current = ThemeKey.LOCAL;
    public static final LocalKey LOCAL = ThemeKey.LOCAL;

    private LocalAppStrings() {
    }

    /** {@link #LOCAL} under the name the template previews read. */
    public static final LocalKey key = ThemeKey.LOCAL;
    public static final LocalKey KEY = ThemeKey.LOCAL;
}
