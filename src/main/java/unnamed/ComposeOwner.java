package unnamed;

/**
 * The scope of one list item's content (the first commit names it ComposeOwner). An item lays its
 * content out as a box does, so it offers what a {@link BoxScope} offers.
 */
public interface ComposeOwner extends BoxScope {
}
