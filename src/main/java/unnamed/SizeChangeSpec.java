package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The size change of an expand or shrink: the corner it grows from, the size for the full size,
 * its spec and whether the content is clipped to the animated size.
 */
public final class SizeChangeSpec {
    public final BoxAlignment alignment;
    public final Function1 size;
    public final EaseSpec animationSpec;
    public final boolean clip;

    public SizeChangeSpec(BoxAlignment alignment, Function1 size, EaseSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }
}
