package unnamed;

/** The typography's composition local under the name some item renderers use; see {@link ThemeKey#LOCAL}. */
public final class TypographyLocals {
    public static final LocalKey local = ThemeKey.LOCAL;
    public static final LocalKey localTypography = ThemeKey.LOCAL;
    public static final LocalKey LOCAL_TYPOGRAPHY = ThemeKey.LOCAL;

    private TypographyLocals() {
    }
}
