package unnamed;

/** Where a child goes in a box: a horizontal and a vertical alignment together. */
public final class BoxAlignment {
    public static final BoxAlignment TOP_START = new BoxAlignment(HorizontalAlignment.START, VerticalAlignment.TOP);
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(HorizontalAlignment.CENTER, VerticalAlignment.TOP);
    public static final BoxAlignment CENTER = new BoxAlignment(HorizontalAlignment.CENTER, VerticalAlignment.CENTER_VERTICALLY);
    public static final BoxAlignment CENTER_START = new BoxAlignment(HorizontalAlignment.START, VerticalAlignment.CENTER_VERTICALLY);
    public static final BoxAlignment CENTER_END = new BoxAlignment(HorizontalAlignment.END, VerticalAlignment.CENTER_VERTICALLY);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM);
    public static final BoxAlignment BOTTOM_END = new BoxAlignment(HorizontalAlignment.END, VerticalAlignment.BOTTOM);
    public static final BoxAlignment TOP_END = new BoxAlignment(HorizontalAlignment.END, VerticalAlignment.TOP);
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(HorizontalAlignment.START, VerticalAlignment.BOTTOM);

    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public BoxAlignment(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * The top-left of content of the size in a space of the other size (both packed int sizes,
     * width high), packed the same way as an offset (x high, y low).
     */
    public long align(long size, long space, LayoutDirection direction) {
        int x = horizontal.align((int) (size >> 32), (int) (space >> 32), direction);
        int y = vertical.align((int) size, (int) space);
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
