package unnamed;

/** The scale of an enter or exit transition: the scale it starts or ends at, about transformOrigin, and its spec. */
public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final EaseSpec animationSpec;

    public ScaleSpec(float scale, long transformOrigin, EaseSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
