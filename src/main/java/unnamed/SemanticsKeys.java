package unnamed;

/** The semantics keys the screen readers of CompositionUtils look up. */
public final class SemanticsKeys {
    /** The node's state (for example {@link UiConstants#HIDDEN_STATE}). */
    public static final ContentKey STATE = new ContentKey("State");

    private SemanticsKeys() {
    }
}
