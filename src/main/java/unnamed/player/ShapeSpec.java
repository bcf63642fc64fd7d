package unnamed.player;

/**
 * Where the karaoke player places a text or a word, in pixels of the player's box: the centre of
 * its height at {@link #y}, and the centre of its width at {@link #x}, or its right edge there when
 * {@link #endAt} is set (the clock labels that end at a bar's edge).
 */
public final class ShapeSpec {
    public final float x;
    public final float y;
    public final boolean endAt;

    public ShapeSpec(float x, float y, boolean endAt) {
        this.x = x;
        this.y = y;
        this.endAt = endAt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).x == x && ((ShapeSpec) other).y == y
                && ((ShapeSpec) other).endAt == endAt;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Boolean.hashCode(endAt);
    }
}
