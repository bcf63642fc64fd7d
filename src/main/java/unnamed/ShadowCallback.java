package unnamed;

import kotlin.Unit;

/** A caption line's layer turned by the style's rotation (degrees counter-clockwise) about the pivot. */
public final class ShadowCallback implements Callback3 {
    private final SubtitleStyle style;
    private final long origin;
    private final int kind;

    public ShadowCallback(SubtitleStyle style, long origin, int kind) {
        this.style = style;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        DrawContext2 layer = (DrawContext2) argument;
        layer.setRotation((float) -style.rotate);
        layer.setTransformOrigin(origin);
        return Unit.INSTANCE;
    }
}
