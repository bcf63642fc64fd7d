package unnamed;

import kotlin.jvm.functions.Function1;

/** The slide of an enter or exit transition: the offset for the content's size, and its spec. */
public class SlideSpec {
    public final Function1 slideOffset;
    public final EaseSpec animationSpec;

    public SlideSpec(Function1 slideOffset, EaseSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
