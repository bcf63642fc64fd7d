package unnamed;

/**
 * A position or displacement in pixels boxed as an object, for callbacks that take one as their
 * argument: the x float's bits in the high 32 bits of {@link #packedValue}, the y float's in the
 * low ones.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX() + ", " + getY() + ")";
    }

    /** The readable form of a packed offset, as {@link #toString} prints a boxed one. */
    public static String packedToString(long packedValue) {
        return new Offset(packedValue).toString();
    }

    /** The offset (x, y), packed as {@link IsPressed#pack} packs it. */
    public Offset(float x, float y) {
        this(IsPressed.pack(x, y));
    }

    /** No displacement: the start of a sum of offsets. */
    public static final Offset Zero = new Offset(0L);

    /** This offset moved by a packed one, such as a pointer change's scroll delta. */
    public Offset plus(long other) {
        return new Offset(OffsetUtils.plus(packedValue, other));
    }
}
