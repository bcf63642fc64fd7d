package unnamed;

/**
 * Keeps the focus of one part of the screen and reports the state it is in.
 */
public interface FocusOwner {
    FocusState getFocusState();
}
