package unnamed;

/**
 * A lazy list's items as its layout composes them ({@link LazyListItemProvider} is one): besides
 * the count and the key of each of an {@link ItemProvider}, the identity the layout keeps for
 * an item, its composition, and the index of the item with an identity.
 */
public interface LazyItemSource extends ItemProvider {
    /** The identity of the item at index: its key. */
    Object getItem(int index);

    /** Composes the item at index, whose identity is item. */
    void renderItem(int index, Object item, Composer composer, int changed);

    /** The index of the item with this identity, or -1 when it is not known. */
    int indexOf(Object item);
}
