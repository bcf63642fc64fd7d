package unnamed;

/** The density local under its short name: {@link #h} gives an {@link ev0}. */
public final class cj0 {
    public static final LocalKey h = Locals.density;

    private cj0() {
    }
}
