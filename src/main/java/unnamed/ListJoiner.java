package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Joining lists, for the template form's category menu. */
public final class ListJoiner {
    private ListJoiner() {
    }

    /** The first list's elements, then the second's. */
    public static List concat(List first, List second) {
        ArrayList out = new ArrayList(first);
        out.addAll(second);
        return out;
    }
}
