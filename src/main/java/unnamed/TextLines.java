package unnamed;

import android.text.Layout;
import java.text.BreakIterator;

/**
 * Questions to a laid-out text's lines ({@link Layout}) that the text-selection helpers of
 * {@link ComposeUtils2} ask: directions, packed ranges and the characters inside a rectangle.
 */
public final class TextLines {
    private TextLines() {
    }

    /** A text range packed as {@link PackedSize} packs it: start high, end low. */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The packed float position a minus b. */
    public static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The direction of the run at the offset: {@link Layout#DIR_RIGHT_TO_LEFT} or left to right. */
    public static int runDirection(Layout layout, int offset) {
        return layout.isRtlCharAt(Math.max(0, Math.min(offset, layout.getText().length() - 1)))
                ? Layout.DIR_RIGHT_TO_LEFT : Layout.DIR_LEFT_TO_RIGHT;
    }

    /** The direction of the paragraph that holds the offset. */
    public static int paragraphDirection(Layout layout, int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset));
    }

    /**
     * The characters of the text inside the rectangle (in window pixels; origin is where the text
     * starts in the window), by characters (granularity 0) or widened to whole words (otherwise);
     * the empty range when the rectangle holds none.
     */
    public static long rangeInRect(Layout layout, BoundsRect rect, long origin, int granularity) {
        float left = rect.left - Float.intBitsToFloat((int) (origin >> 32));
        float right = rect.right - Float.intBitsToFloat((int) (origin >> 32));
        float top = rect.top - Float.intBitsToFloat((int) origin);
        float bottom = rect.bottom - Float.intBitsToFloat((int) origin);
        if (bottom < 0 || top > layout.getHeight() || right < 0 || left > layout.getWidth()) {
            return 0L;
        }
        int start = layout.getOffsetForHorizontal(layout.getLineForVertical((int) Math.max(0, top)), left);
        int end = layout.getOffsetForHorizontal(layout.getLineForVertical((int) bottom), right);
        if (start >= end) {
            return 0L;
        }
        if (granularity != 0) {
            BreakIterator words = BreakIterator.getWordInstance();
            words.setText(layout.getText().toString());
            int before = words.isBoundary(start) ? start : words.preceding(start);
            int after = words.isBoundary(end) ? end : words.following(end);
            start = before == BreakIterator.DONE ? start : before;
            end = after == BreakIterator.DONE ? end : after;
        }
        return range(start, end);
    }
}
