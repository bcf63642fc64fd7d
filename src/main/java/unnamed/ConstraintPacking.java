package unnamed;

/** Packed constraints ({@link Constraints}) under the names the chart's label layout calls. */
public final class ConstraintPacking {
    private ConstraintPacking() {
    }

    /** Constraints of the bounds; set bits of defaults: 1 min width 0, 2 max width unbounded, 4 min height 0, 8 max height unbounded. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return Constraints.pack((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Constraints.INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? Constraints.INFINITY : maxHeight);
    }

    /** A packed int size (width high, height low) kept within the constraints. */
    public static long clamp(long constraints, long size) {
        return ((long) Constraints.constrainWidth(constraints, (int) (size >> 32)) << 32)
                | (Constraints.constrainHeight(constraints, (int) size) & 0xFFFFFFFFL);
    }
}
