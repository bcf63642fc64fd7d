package unnamed;

/**
 * What an enter or exit transition is made of: a fade, a slide, a size change and a scale, each
 * null when the transition has none. The plain show/hide keeps these for the callers; it plays
 * none of them (the content comes and goes at once).
 */
public class TransitionSpecData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final SizeChangeSpec changeSize;
    public final ScaleSpec scale;

    /** effects and the defaults mask come from the callers' generated calls; no caller sets effects. */
    public TransitionSpecData(FadeSpec fade, SlideSpec slide, SizeChangeSpec changeSize, ScaleSpec scale, Object effects,
            int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** Both transitions' parts; where both have one, this one's part wins. */
    public final TransitionSpecData plus(TransitionSpecData other) {
        return new TransitionSpecData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, null, 0);
    }
}
