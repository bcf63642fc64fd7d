package unnamed;

/**
 * The scope that a content slot's items are composed in ({@link ContentSlotHolder#render} hands it
 * to each item): the row or box that holds them.
 */
public interface ContentScope {
}
