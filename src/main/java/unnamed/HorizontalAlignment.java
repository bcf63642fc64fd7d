package unnamed;

/** Where a child narrower than its column goes across: start, centre or end. */
public interface HorizontalAlignment {
    HorizontalAlignment START = (size, space, direction) -> direction == LayoutDirection.Ltr ? 0 : space - size;
    HorizontalAlignment CENTER = (size, space, direction) -> Math.round((space - size) / 2f);
    HorizontalAlignment END = (size, space, direction) -> direction == LayoutDirection.Ltr ? space - size : 0;

    /** The child's left offset within the space. */
    int align(int size, int space, LayoutDirection direction);
}
