package unnamed;

/** Failures of collection walks. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** An index counted past the int range while walking a collection. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
