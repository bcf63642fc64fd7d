package unnamed;

import kotlin.Unit;

/**
 * The karaoke player box's layer: the style's rotation (degrees counter-clockwise) about the
 * line's centre x and the box's middle, and nothing drawn outside the box.
 */
public final class BarDrawCallback implements wf1 {
    private final SubtitleStyle style;
    private final double centreX;
    private final float scale;
    private final StateValue height;

    public BarDrawCallback(SubtitleStyle style, double centreX, float scale, StateValue height) {
        this.style = style;
        this.centreX = centreX;
        this.scale = scale;
        this.height = height;
    }

    @Override
    public Object a(Object argument) {
        DrawContext2 layer = (DrawContext2) argument;
        layer.setClip(true);
        float width = NativeCanvas.x(layer.size);
        if (style.rotate != 0.0 && width > 0f && ((Number) height.getValue()).floatValue() > 0f) {
            layer.setRotation((float) -style.rotate);
            layer.setTransformOrigin(TransformOrigins.of((float) (centreX * scale / width), 0.5f));
        }
        return Unit.INSTANCE;
    }
}
