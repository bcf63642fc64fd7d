package unnamed;

/** The fade of an enter or exit transition: the alpha it starts (enter) or ends (exit) at, and its spec. */
public final class FadeSpec {
    public final float alpha;
    public final EaseSpec animationSpec;

    public FadeSpec(float alpha, EaseSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
