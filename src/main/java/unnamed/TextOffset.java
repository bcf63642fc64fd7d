package unnamed;

/** A text alignment under the name the store and voice-call notes make it by: 3 centres them. */
public final class TextOffset extends TextAlign {
    public TextOffset(int value) {
        super(value);
    }
}
