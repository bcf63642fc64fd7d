package unnamed;

/**
 * The failure of an indexed loop whose int index has run past Integer.MAX_VALUE.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Always throws: the running index of an iteration overflowed. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
