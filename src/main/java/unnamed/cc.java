package unnamed;

/** Makes an empty path ({@link zb}). */
public final class cc {
    private cc() {
    }

    public static zb a() {
        return new zb();
    }
}
