package unnamed;

/** How a column spreads its children along its height. */
public interface VerticalArrangement extends ColumnArrangement {
    /** Children packed at the top. */
    VerticalArrangement TOP = (density, total, sizes, positions) -> Arrangements2.pack(sizes, positions, 0);
    /** Children packed in the middle. */
    VerticalArrangement CENTER = (density, total, sizes, positions) ->
            Arrangements2.pack(sizes, positions, (total - Arrangements2.sum(sizes)) / 2);
    /** Children packed at the bottom. */
    VerticalArrangement BOTTOM = (density, total, sizes, positions) ->
            Arrangements2.pack(sizes, positions, total - Arrangements2.sum(sizes));
    /** First child at the top, last at the bottom, the rest evenly between. */
    VerticalArrangement SPACE_BETWEEN = (density, total, sizes, positions) ->
            Arrangements2.spaceBetween(total, sizes, positions);

    /** Pixels between neighbours that the arrangement asks for, counted when measuring. */
    default float getSpacing() {
        return 0f;
    }

    /** Fills positions with each child's top, given their heights and the column's height. */
    void arrange(FloatContext density, int totalSize, int[] sizes, int[] positions);
}
