package unnamed;

/** Starts a new sub-path of a vector path at a point in viewport coordinates. */
public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MoveTo && Float.compare(((MoveTo) obj).x, x) == 0
                && Float.compare(((MoveTo) obj).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ")";
    }
}
