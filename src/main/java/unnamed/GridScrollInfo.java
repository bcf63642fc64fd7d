package unnamed;

/**
 * The scroll metrics of a lazy grid that a scrollbar or a "scrolled to the end" check needs,
 * counted in items and lines rather than pixels.
 */
public interface GridScrollInfo {
    int getItemCount();

    int getFirstVisibleIndex();

    /** The index of the last visible item; only valid when {@link #hasVisibleItems()}. */
    int getLastVisibleIndex();

    boolean hasVisibleItems();

    /** How many lines fit in the viewport, at least one. */
    int getLinesPerViewport();
}
