package unnamed;

/**
 * The items a lazy list holds, as its layout and its scroll actions see them: how many there
 * are and the key of each (by position).
 */
public interface ItemProvider {
    int getItemCount();

    Object getKey(int index);

    /** The kind of content of the item at index, for reusing compositions between items of one kind; null when all are one kind. */
    default Object getContentType(int index) {
        return null;
    }
}
