package unnamed;

/** The composition local that hands the typography ({@link ThemeState}) to composable code. */
public class ThemeKey {
    /** Where no provider gives one, the app's own type scale. */
    public static final LocalKey LOCAL = new LocalKey(ThemeState::new);
    /** {@link #LOCAL} under the name the tool panel uses. */
    public static final LocalKey localTypography = LOCAL;
    /** The same local under the name the gallery's composables use. */
    public static final LocalKey TYPOGRAPHY = LOCAL;
    /** {@link #LOCAL} under the name the showcase footer uses. */
    public static final LocalKey local = LOCAL;
    /** {@link #LOCAL} under the name the showcase cards use. */
    public static final ThemeLocal current = new ThemeLocal(LOCAL);
    /** {@link #LOCAL} as the key value the purchase screens consume. */
    public static final ThemeColorKey KEY = new ThemeColorKey(LOCAL);

    /** The local this key reads, for the screens that hold the typography's key as a value. */
    public final LocalKey key;

    public ThemeKey(LocalKey key) {
        this.key = key;
    }

    /** A key of {@link #LOCAL}, under the name the style sheet consumes it by. */
    public static final LocalKey instance = LOCAL;
}
