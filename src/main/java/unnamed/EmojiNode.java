package unnamed;

/**
 * A node of the emoji sequence tree that {@link EmojiSequenceMatcher} walks; a node that ends a
 * known sequence carries that emoji's glyph in {@link #data}.
 */
public final class EmojiNode {
    /** The emoji whose code point sequence ends at this node, or null for an inner node. */
    public EmojiGlyph data;
}
