package unnamed;

/**
 * Something on screen that can hold input focus and tells whether it holds it now.
 */
public interface Focusable {
    boolean isFocused();
}
