package unnamed;

/** What a text layout was made from: the annotated text that was laid out. */
public final class TextLayoutInput {
    public final ItemInfo text;

    public TextLayoutInput(ItemInfo text) {
        this.text = text;
    }
}
