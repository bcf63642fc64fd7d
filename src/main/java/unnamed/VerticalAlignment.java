package unnamed;

/** Where a child shorter than its row goes vertically: top, centre or bottom. */
public interface VerticalAlignment extends StateKey, RowAlignment {
    VerticalAlignment TOP = (size, space) -> 0;
    VerticalAlignment CENTER_VERTICALLY = (size, space) -> Math.round((space - size) / 2f);
    VerticalAlignment BOTTOM = (size, space) -> space - size;

    /** The child's top offset within the space. */
    int align(int size, int space);
}
