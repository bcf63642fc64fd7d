/*
 * Signals a missing element with a message, as a NoSuchElementException subtype that adds no state
 * of its own.
 */
package unnamed;

import java.util.NoSuchElementException;

// ElementNotFoundException - No Such Element Exception
public final class ElementNotFoundException extends NoSuchElementException {
    public ElementNotFoundException(String message) {
        super(message);
    }
}
