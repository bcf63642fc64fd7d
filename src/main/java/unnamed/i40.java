package unnamed;

/** {@link SpacingAlignment} under its short name. */
public final class i40 extends SpacingAlignment {
    public i40(int variant) {
        super(variant);
    }

    /** Fails with the message: a state that the call needs is not there yet. */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
