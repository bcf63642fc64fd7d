package unnamed;

/** Kotlin's Unit under its short name. */
public final class fi4 {
    /** {@link kotlin.Unit#INSTANCE}. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private fi4() {
    }
}
