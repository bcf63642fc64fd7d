package unnamed;

/**
 * The state a scrollable element moves ({@link PainterNodeElement} names it so): every
 * {@link ScrollLogic} is one, and the element's node scrolls it as that.
 */
public interface ak3 {
}
