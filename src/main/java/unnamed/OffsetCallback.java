package unnamed;

import kotlin.Unit;

/** A layer moved down by the line's entry offset (in the picture's pixels, times the scale). */
public final class OffsetCallback implements wf1 {
    private final double offset;
    private final float scale;

    public OffsetCallback(double offset, float scale) {
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public Object a(Object argument) {
        ((DrawContext2) argument).setTranslationY((float) (offset * scale));
        return Unit.INSTANCE;
    }
}
