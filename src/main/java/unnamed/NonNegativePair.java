/*
 * Immutable pair of non-negative longs with value equality. The constructor rejects negative
 * components through checkArgument.
 */
package unnamed;

public final class NonNegativePair {
    public static final NonNegativePair ZERO;

    public final long a;
    public final long b;

    static {
        NonNegativePair zero = new NonNegativePair(0L, 0L);
        new NonNegativePair(Long.MAX_VALUE, Long.MAX_VALUE);
        new NonNegativePair(Long.MAX_VALUE, 0L);
        new NonNegativePair(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public NonNegativePair(long first, long second) {
        ListUtil.checkArgument(first >= 0);
        ListUtil.checkArgument(second >= 0);
        this.a = first;
        this.b = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        NonNegativePair that = (NonNegativePair) other;
        return this.a == that.a && this.b == that.b;
    }

    public final int hashCode() {
        // Truncates each component to its low 32 bits before combining them, so a=1, b=2 hashes to
        // 33, and values that differ only above bit 31 collide.
        return 31 * (int) this.a + (int) this.b;
    }
}
