package unnamed;

/**
 * One emoji of the emoji font: its entry in the font's metadata table, which tells for example
 * whether the emoji is shown in emoji presentation by default.
 */
public final class EmojiGlyph {
    private final BaseTask metadata;

    public EmojiGlyph(BaseTask metadata) {
        this.metadata = metadata;
    }

    /** The metadata table entry of this emoji, read in place from the font's metadata buffer. */
    public BaseTask getMetadata() {
        return metadata;
    }
}
