package unnamed;

/** The theme's composition local under the name the header and post list grab-bags read it by; see {@link ThemeKey#LOCAL}. */
public final class ThemeLocals {
    public static final ThemeKey localTheme = ThemeKeys.typography;

    private ThemeLocals() {
    }

    /** The typography's local under the genjutsu screens' name. */
    public static final LocalKey TYPOGRAPHY = ThemeKey.LOCAL;
}
