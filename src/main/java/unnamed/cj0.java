package unnamed;

/** Composition locals under their short names. */
public final class cj0 {
    /** The layout direction that content is laid out in (left to right unless provided). */
    public static final Local n = new Local();

    private cj0() {
    }

    /** A composition local whose {@code a} provides a value for it. */
    public static final class Local extends LocalKey {
        Local() {
            super(() -> LayoutDirection.Ltr);
        }

        /** {@link #provides}. */
        public ProvidedLocal a(Object value) {
            return provides(value);
        }
    }
}
