package unnamed;

/**
 * A blur effect over a graphics layer's pixels: the blur radius along each axis in pixels, and
 * how pixels beyond the layer's edge are sampled (an ordinal of {@link android.graphics.Shader.TileMode}:
 * 0 clamp, 1 repeat, 2 mirror, 3 decal). The same values as the first-commit {@code BlurEffect},
 * which is still pending; once it builds, callers should use it and this class should go.
 */
public final class Shadow {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public Shadow(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow o = (Shadow) other;
        return Float.compare(radiusX, o.radiusX) == 0 && Float.compare(radiusY, o.radiusY) == 0
                && edgeTreatment == o.edgeTreatment;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(radiusX) * 31 + Float.hashCode(radiusY)) * 31 + edgeTreatment;
    }
}
