package unnamed;

import kotlin.Unit;

/**
 * The layer block of a bottom-bar icon (kind 25, the one kind): scaled by the scale value and moved
 * by the two offsets (x, then y, in dp), each an animated float that the icon's effect plays.
 */
public final class HideTooltipJob implements UnaryFunction {
    private final RateLimiter scale;
    private final RateLimiter offsetX;
    private final RateLimiter offsetY;

    public HideTooltipJob(RateLimiter scale, RateLimiter offsetX, RateLimiter offsetY, int kind) {
        if (kind != 25) {
            throw new IllegalArgumentException("Unknown layer kind " + kind);
        }
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext2 layer = (DrawContext2) scope;
        layer.setScale(scale.getValue());
        layer.translationX = offsetX.getValue() * layer.getDensity();
        layer.translationY = offsetY.getValue() * layer.getDensity();
        return Unit.INSTANCE;
    }
}
