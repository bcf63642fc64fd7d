/*
 * Wraps a SparseBoolKeySet and answers whether any of a group of keys is flagged in it; equality
 * compares the wrapped sets, and the hash comes from their flags.
 */
package unnamed;

public final class BitMaskHolder {
    public final SparseBoolKeySet bits;

    public BitMaskHolder(SparseBoolKeySet bits) {
        this.bits = bits;
    }

    /**
     * Stops at the first key whose flag is set; with no keys given it returns false.
     */
    public final boolean anyBitSet(int... keys) {
        for (int bit : keys) {
            if (this.bits.flags.get(bit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitMaskHolder)) {
            return false;
        }
        return this.bits.equals(((BitMaskHolder) other).bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.flags.hashCode();
    }
}
