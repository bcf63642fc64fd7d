package unnamed;

/** {@link TransitionSpecData} under the name the tool panel gives it. */
public final class StyleSpec extends TransitionSpecData {
    public StyleSpec(FadeSpec fade, SlideSpec slide, SizeChangeSpec changeSize, ScaleSpec scale, Object effects, int defaults) {
        super(fade, slide, changeSize, scale, effects, defaults);
    }
}
