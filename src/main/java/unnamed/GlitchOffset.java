package unnamed;

import kotlin.Unit;

/** A glitch copy's layer: the first (kind 0) moved left by the offset, the second right. */
public final class GlitchOffset implements wf1 {
    private final double offset;
    private final int kind;

    public GlitchOffset(double offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object a(Object argument) {
        ((DrawContext2) argument).translationX = (float) (kind == 0 ? -offset : offset);
        return Unit.INSTANCE;
    }
}
