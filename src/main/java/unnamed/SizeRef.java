package unnamed;

import kotlin.jvm.functions.Function1;

/** {@link SlideSpec} under the name the tool panel gives its slides. */
public final class SizeRef extends SlideSpec {
    public SizeRef(Function1 slideOffset, EaseSpec animationSpec) {
        super(slideOffset, animationSpec);
    }
}
