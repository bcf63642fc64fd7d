package unnamed;

import java.util.Comparator;

/**
 * The natural order of comparable values ({@link #primary}) and its reverse ({@link #secondary}).
 */
public final class Comparators implements Comparator<Object> {
    /** Smallest first. */
    public static final Comparators primary = new Comparators(false);
    /** Largest first. */
    public static final Comparators secondary = new Comparators(true);

    private final boolean reversed;

    private Comparators(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        int order = ((Comparable<Object>) first).compareTo(second);
        return reversed ? -order : order;
    }
}
