package unnamed;

/** Works out where a popup menu goes across the window, given the bounds of its anchor. */
public interface HorizontalPosition {
    /**
     * The menu's left edge in window pixels, for a menu menuWidth wide anchored at anchorBounds in
     * a window of windowSize (packed width and height).
     */
    int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection direction);
}
