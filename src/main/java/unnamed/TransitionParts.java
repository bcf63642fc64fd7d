package unnamed;

/** {@link TransitionSpecData} under the name the support screen gives it. */
public final class TransitionParts extends TransitionSpecData {
    public TransitionParts(FadeSpec fade, SlideSpec slide, SizeChangeSpec changeSize, ScaleSpec scale, Object effects, int defaults) {
        super(fade, slide, changeSize, scale, effects, defaults);
    }
}
