package unnamed;

/** The typography's local ({@link ThemeKey#LOCAL}) under the name the purchase screens consume it by. */
public final class ThemeColorKey extends ThemeKey {
    public ThemeColorKey(LocalKey key) {
        super(key);
    }
}
