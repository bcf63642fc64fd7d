package unnamed;

/**
 * Whether a text field's cursor shows: while the field has the input focus it is drawn fully
 * opaque, otherwise not at all (the cursor does not blink).
 */
public final class DrawParams {
    private final TextInputAdapter input;

    public DrawParams(TextInputAdapter input) {
        this.input = input;
    }

    /** The cursor's alpha: 1 while the field has the input focus, 0 otherwise. */
    public float alpha() {
        return input.isFocused() ? 1f : 0f;
    }
}
