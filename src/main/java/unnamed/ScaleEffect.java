/*
 * Value holding a scale factor, a packed transform origin and an animation spec. It is compared
 * field by field and hashed in the same order.
 */
package unnamed;

public final class ScaleEffect {
    public final float scale;
    public final long transformOrigin;
    public final EaseSpec animationSpec;

    public ScaleEffect(float f, long j, EaseSpec animSpec) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = animSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleEffect)) {
            return false;
        }
        ScaleEffect scaleEffect = (ScaleEffect) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.scale, scaleEffect.scale) != 0) {
            return false;
        }
        if (!TransformOrigins.same(this.transformOrigin, scaleEffect.transformOrigin)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.animationSpec, scaleEffect.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.scale) * 31;
        // touches TransformOrigins so that its class is initialized
        long init = TransformOrigins.CENTER;
        int combined = HashUtils.hashLong(hash, 31, this.transformOrigin);
        // animationSpec is dereferenced here, so it must be non-null to hash.
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The packed origin is rendered through TransformOrigins.format rather than printed as a
        // raw long.
        String origin = TransformOrigins.format(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
    }
}
