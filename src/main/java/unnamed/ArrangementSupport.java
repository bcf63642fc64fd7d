package unnamed;

/** {@link AlignmentLambda} under the name the genjutsu screens build their spaced arrangements with. */
public final class ArrangementSupport extends AlignmentLambda {
    public ArrangementSupport(int variant) {
        super(variant);
    }

    /** Fails the call with message, as a precondition does. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails the call with message, as a state check does. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
