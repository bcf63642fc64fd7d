package unnamed;

/** The theme's composition local under the name the header and post list grab-bags read it by; see {@link ThemeKey#LOCAL}. */
public final class ThemeLocals {
    public static final ThemeKey localTheme = ThemeKeys.typography;

    private ThemeLocals() {
    }
}
