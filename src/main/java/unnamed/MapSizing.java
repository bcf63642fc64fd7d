package unnamed;

/**
 * Sizing of hash maps and sets.
 */
public final class MapSizing {
    private MapSizing() {
    }

    /**
     * The initial capacity that holds expectedSize entries without rehashing at the default load
     * factor of 0.75; small sizes get one spare slot and huge ones the largest capacity.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
