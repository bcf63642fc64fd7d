package unnamed;

import java.util.Collection;

/** The size of an iterable under its short name. */
public final class od0 {
    private od0() {
    }

    /** The size of a collection, else 10 (a first guess for a list made from it). */
    public static int Y(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
