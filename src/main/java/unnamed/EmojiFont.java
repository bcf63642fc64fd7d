package unnamed;

import android.graphics.Typeface;

/**
 * An emoji font (emoji2's metadata repo): its typeface and the characters that stand for its
 * glyphs, two per glyph in the typeface's private use area, which {@link GlyphSpan} draws.
 */
public final class EmojiFont extends CachedHelper {
    public final Typeface typeface;
    public final char[] glyphs;

    public EmojiFont(Typeface typeface, char[] glyphs) {
        this.typeface = typeface;
        this.glyphs = glyphs;
    }
}
