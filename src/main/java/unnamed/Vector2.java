package unnamed;

/**
 * A two-float vector, the unpacked form of an {@link Offset} (see {@link ValueMapper} cases 5 and
 * 6); {@link #UNSPECIFIED} stands for the unspecified offset.
 */
public final class Vector2 {
    public static final Vector2 UNSPECIFIED = new Vector2(Float.NaN, Float.NaN);

    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector2 && Float.compare(((Vector2) other).x, x) == 0
                && Float.compare(((Vector2) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }
}
