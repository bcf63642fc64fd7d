package unnamed.back;

/** A back-event queue's state. (The project's other {@code StateValue} is its mutable state.) */
public enum StateValue {
    /** No back event is in hand. */
    IDLE
}
