package unnamed;

/** {@link SpacingAlignment} under its short name. */
public final class i40 extends SpacingAlignment {
    public i40(int variant) {
        super(variant);
    }

    /** Fails with an IllegalStateException: the raw-named bodies' report of a state they can't be in. */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
