package unnamed;

/** A callback a text field hands its input session: it takes the new value or the key pressed. */
public interface SlotContent {
    void accept(Object value);
}
