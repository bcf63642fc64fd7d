package unnamed;

/**
 * Layout constraints packed into one long: the minimum and maximum width and height a child may
 * take, 16 bits each. Maxima are stored plus one, so 0 stands for "unbounded"
 * ({@link #INFINITY}); sizes above 65534 pixels are clamped. An instance boxes one packed value.
 */
public final class Constraints {
    /** The maximum that means "no limit". */
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int LIMIT = 0xFFFE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** Packs the four bounds; a max of {@link #INFINITY} is unbounded. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) clampMin(minWidth) | (long) encodeMax(maxWidth) << 16
                | (long) clampMin(minHeight) << 32 | (long) encodeMax(maxHeight) << 48;
    }

    /** Constraints that allow exactly one size. */
    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    public static int getMinWidth(long c) {
        return (int) (c & 0xFFFF);
    }

    public static int getMaxWidth(long c) {
        return decodeMax((int) ((c >>> 16) & 0xFFFF));
    }

    public static int getMinHeight(long c) {
        return (int) ((c >>> 32) & 0xFFFF);
    }

    public static int getMaxHeight(long c) {
        return decodeMax((int) ((c >>> 48) & 0xFFFF));
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != INFINITY;
    }

    /** The same constraints with both minima dropped to zero. */
    public static long loosen(long c) {
        return pack(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    /** A width within the constraints' width range. */
    public static int constrainWidth(long c, int width) {
        return Math.max(getMinWidth(c), Math.min(getMaxWidth(c), width));
    }

    /** A height within the constraints' height range. */
    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(getMaxHeight(c), height));
    }

    /** The constraints shrunk by a horizontal and vertical inset, never below zero. */
    public static long offset(long c, int horizontal, int vertical) {
        return pack(Math.max(0, getMinWidth(c) + horizontal), addMax(getMaxWidth(c), horizontal),
                Math.max(0, getMinHeight(c) + vertical), addMax(getMaxHeight(c), vertical));
    }

    /** Other constraints brought inside these ones, bound by bound. */
    public static long constrain(long outer, long inner) {
        return pack(constrainWidth(outer, getMinWidth(inner)), constrainWidth(outer, getMaxWidth(inner)),
                constrainHeight(outer, getMinHeight(inner)), constrainHeight(outer, getMaxHeight(inner)));
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    private static int addMax(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    private static int clampMin(int v) {
        return Math.max(0, Math.min(LIMIT, v));
    }

    private static int encodeMax(int v) {
        return v == INFINITY ? 0 : clampMin(v) + 1;
    }

    private static int decodeMax(int bits) {
        return bits == 0 ? INFINITY : bits - 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + getMinWidth(value) + ", maxWidth=" + getMaxWidth(value) + ", minHeight="
                + getMinHeight(value) + ", maxHeight=" + getMaxHeight(value) + ")";
    }

    /** Whether the width can only be one value. */
    public static boolean hasFixedWidth(long c) {
        return getMinWidth(c) == getMaxWidth(c);
    }

    /** Whether the height can only be one value. */
    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    /**
     * The constraints with the given bounds, where each set bit of defaults keeps c's own bound
     * instead: 1 the minimum width, 2 the maximum width, 4 the minimum height, 8 the maximum height.
     */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return pack((defaults & 1) != 0 ? getMinWidth(c) : minWidth, (defaults & 2) != 0 ? getMaxWidth(c) : maxWidth,
                (defaults & 4) != 0 ? getMinHeight(c) : minHeight, (defaults & 8) != 0 ? getMaxHeight(c) : maxHeight);
    }
}
