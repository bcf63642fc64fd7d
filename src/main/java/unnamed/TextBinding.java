package unnamed;

/**
 * Ties an annotated text to the layout made of it: layoutResult holds the {@link LineMetrics} of
 * the text's last layout (null before the first), so that work that needs the layout (such as
 * placing the text's links) can tell whether that layout is of the current text.
 */
public final class TextBinding {
    public final ItemInfo text;
    /** The last layout of the text, in snapshot state so that readers follow new layouts. */
    public final StateValue layoutResult = new StateValue(null);

    public TextBinding(ItemInfo text) {
        this.text = text;
    }
}
