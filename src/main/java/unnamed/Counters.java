package unnamed;

/**
 * Holds one shared mutable count; it is static, so every user sees the same value.
 */
public final class Counters {
    public static final Counters INSTANCE = new Counters();
    public static int count;
}
