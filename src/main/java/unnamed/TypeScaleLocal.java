package unnamed;

/** The typography's composition local under the name the support screens use; see {@link ThemeKey#LOCAL}. */
public final class TypeScaleLocal {
    public static final LocalKey KEY = ThemeKey.LOCAL;

    private TypeScaleLocal() {
    }
}
