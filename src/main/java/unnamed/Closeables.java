package unnamed;

import java.util.Objects;

/** Value equality under the name the voice settings editor's language hint calls. */
public final class Closeables {
    private Closeables() {
    }

    /** True when both are null or first equals second. */
    public static boolean defaultFlags(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
