package unnamed;

/** The interaction state an {@link ExtendedHolder} node reports to (its layout field). */
public interface InteractionState {
}
