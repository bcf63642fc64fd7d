package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Failure ends of the selections over collections (smallest, largest, first...): a caller that
 * found its collection empty calls here instead of returning a value.
 */
public final class Selector {
    private Selector() {
    }

    /** Throws NoSuchElementException for a selection over an empty collection; it never returns. */
    public static void reportEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }

    /** Throws an IOException for data that cannot be read, such as a font's missing metadata table. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
