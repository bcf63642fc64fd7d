package unnamed;

/**
 * A text field's value as the genjutsu prompt keeps it: the text and its selection, packed as
 * start in the high 32 bits and end in the low 32 ({@link TextRanges}).
 */
public final class TextInputValue {
    public final RichText text;
    public final long selection;

    /** text with the caret at its end, as a keyboard leaves it after typing. */
    public TextInputValue(String text) {
        this(0, TextRanges.range(text.length(), text.length()), text);
    }

    /** text with the given selection (bit 2 of defaults, which callers set, keeps no composition). */
    public TextInputValue(int defaults, long selection, String text) {
        this.text = new RichText(text);
        this.selection = selection;
    }
}
