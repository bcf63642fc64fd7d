package unnamed;

/** A text alignment under the name the subtitle screens make it by; the same as a {@link TextAlign}. */
public final class AlignValue extends TextAlign {
    public AlignValue(int value) {
        super(value);
    }
}
