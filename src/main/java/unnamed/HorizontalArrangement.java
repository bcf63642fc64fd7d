package unnamed;

/** How a row spreads its children along its width; positions are in reading order. */
public interface HorizontalArrangement {
    /** Children packed at the start (the right in right-to-left). */
    HorizontalArrangement START = (density, total, sizes, direction, positions) ->
            Arrangements2.mirror(direction, total, sizes, positions, Arrangements2.pack(sizes, positions, 0));
    /** Children packed in the middle. */
    HorizontalArrangement CENTER = (density, total, sizes, direction, positions) -> Arrangements2.mirror(direction,
            total, sizes, positions, Arrangements2.pack(sizes, positions, (total - Arrangements2.sum(sizes)) / 2));
    /** Children packed at the end. */
    HorizontalArrangement END = (density, total, sizes, direction, positions) -> Arrangements2.mirror(direction,
            total, sizes, positions, Arrangements2.pack(sizes, positions, total - Arrangements2.sum(sizes)));
    /** First child at the start, last at the end, the rest evenly between. */
    HorizontalArrangement SPACE_BETWEEN = (density, total, sizes, direction, positions) ->
            Arrangements2.mirror(direction, total, sizes, positions, Arrangements2.spaceBetween(total, sizes, positions));

    /** Pixels between neighbours that the arrangement asks for, counted when measuring. */
    default float getSpacing() {
        return 0f;
    }

    /** Fills positions with each child's left edge, given their widths and the row's width. */
    void arrange(FloatContext density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions);
}
