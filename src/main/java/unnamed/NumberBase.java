package unnamed;

/**
 * A value of the CBOR encoding. Values sort the canonical way: first by their major type (signRank),
 * then each kind by its own rule in compareTo.
 */
public abstract class NumberBase implements Comparable {
    /** The major type of this value, as rankOf gives it for the value's initial byte. */
    public abstract int signRank();

    /** The major type (0 to 7) held in the top three bits of a CBOR initial byte. */
    public static int rankOf(byte initialByte) {
        return (initialByte >> 5) & 7;
    }
}
