package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** okhttp's small checks and copies under the short name that the raw-named bodies call. */
public final class ej4 {
    private ej4() {
    }

    /** Fails with an ArrayIndexOutOfBoundsException unless offset and count lie within size. */
    public static void c(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** An unmodifiable copy of list. */
    public static List x(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
