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

    /** The emoji font the glyph draws from, when it is drawn as a glyph ({@link GlyphSpan}). */
    public EmojiFont helper;
    /** The glyph's place in the font's glyph characters (two characters a glyph). */
    public int glyphIndex;

    /** {@link #getMetadata} under the name the glyph's span reads it by. */
    public BaseTask getTable() {
        return metadata;
    }
}
