package unnamed;

import java.util.NoSuchElementException;

/** Failures that the composables' inlined collection lookups raise. */
public final class ComposeRender {
    private ComposeRender() {
    }

    /** Fails as first { .. } does when no element matches. */
    public static void throwNoSuchElementException(String message) {
        throw new NoSuchElementException(message);
    }
}
