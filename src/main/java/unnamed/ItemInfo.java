package unnamed;

import java.util.List;

/**
 * An annotated string: plain text plus ranges of it that carry annotations (span styles, links,
 * string tags), kept as {@link Range2} items with start inclusive and end exclusive. It is built
 * with {@link SpannedBuilder}. As a CharSequence it reads as its text, and a sub-sequence keeps the
 * annotations of that part, shifted to start at 0. (Pending files that use the name ItemInfo for
 * something else, a lazy-list item with an index or a media item, are to be pointed at their own
 * classes, not given members here.)
 */
public final class ItemInfo implements CharSequence {
    public final String text;
    /** The annotation ranges in the order they were added, or null when there are none. */
    public final List annotations;

    public ItemInfo(String text, List annotations) {
        this.text = text;
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    /** Text with no annotations. */
    public ItemInfo(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The part from start to end with the annotations that touch it, cut to it. */
    @Override
    public ItemInfo subSequence(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        }
        if (start == 0 && end == text.length()) {
            return this;
        }
        return new ItemInfo(text.substring(start, end), Annotations.slice(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemInfo)) {
            return false;
        }
        ItemInfo that = (ItemInfo) other;
        return text.equals(that.text) && java.util.Objects.equals(annotations, that.annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (annotations != null ? annotations.hashCode() : 0);
    }
}
