package unnamed.marked;

/**
 * One item of a marked-up text (the other meaning of the name; the project's other
 * {@code TextItem} is a text placed on an image): {@link unnamed.MarkedText} is the item that
 * carries a mark beside its text.
 */
public interface TextItem {
}
