package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers under the names the drawings call. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
