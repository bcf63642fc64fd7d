package unnamed;

/** The typography's composition local under its short name. */
public final class th4 {
    /** {@link ThemeKey#LOCAL}. */
    public static final dx3 a = new dx3(ThemeKey.LOCAL);

    private th4() {
    }
}
