package unnamed;

/**
 * An offset in pixels kept in a state as one value: two floats packed, x in the high 32 bits and y
 * in the low ({@link Offset} boxed under the name the placement callbacks store and a layer's
 * translation reads).
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
