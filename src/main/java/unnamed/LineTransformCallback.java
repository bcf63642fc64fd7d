package unnamed;

import kotlin.Unit;

/**
 * The active line's layer: its fade, its entry offset down and its entry scale about the line's
 * centre (the style's centre x, half a text height under the line's top).
 */
public final class LineTransformCallback implements wf1 {
    private final float alpha;
    private final double offset;
    private final float scale;
    private final float lineScale;
    private final double centreX;
    private final double top;
    private final double height;

    public LineTransformCallback(float alpha, double offset, float scale, float lineScale, double centreX, double top,
            double height) {
        this.alpha = alpha;
        this.offset = offset;
        this.scale = scale;
        this.lineScale = lineScale;
        this.centreX = centreX;
        this.top = top;
        this.height = height;
    }

    @Override
    public Object a(Object argument) {
        DrawContext2 layer = (DrawContext2) argument;
        layer.setAlpha(alpha);
        layer.setTranslationY((float) (offset * scale));
        layer.setScale(lineScale);
        float width = NativeCanvas.x(layer.size);
        float full = NativeCanvas.y(layer.size);
        if (width > 0f && full > 0f) {
            layer.setTransformOrigin(TransformOrigins.of((float) (centreX * scale / width),
                    (float) ((top + height / 2.0) * scale / full)));
        }
        return Unit.INSTANCE;
    }
}
