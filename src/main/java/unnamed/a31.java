package unnamed;

import android.text.Spanned;

/**
 * The app's emoji support (emoji2's EmojiCompat): one instance, loaded (state 1) from the start,
 * as its processor ({@link EmojiProcessor}) needs no metadata font; the text helpers of {@link ComposeUtils2}
 * move the cursor over a whole emoji with it.
 */
public final class a31 {
    private static final a31 INSTANCE = new a31();

    public final EmojiProcessor processor = new EmojiProcessor();

    /** Whether the emoji support is set up. */
    public static boolean d() {
        return true;
    }

    /** The emoji support. */
    public static a31 a() {
        return INSTANCE;
    }

    /** Its load state: 1, loaded. */
    public int c() {
        return 1;
    }

    /** The start of the emoji that holds the offset (a span of the text's, or one found), or -1. */
    public Integer b(CharSequence text, int offset) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        if (text instanceof Spanned) {
            lh4[] spans = ((Spanned) text).getSpans(offset, offset + 1, lh4.class);
            if (spans.length > 0) {
                return ((Spanned) text).getSpanStart(spans[0]);
            }
        }
        h31 search = (h31) processor.K(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE,
                true, new h31(offset));
        return search.start;
    }
}
