package unnamed;

import kotlin.Unit;

/**
 * A showcase card's layer (kind 1): as visible as its entrance animation is.
 */
public final class AlphaLambda implements Callback {
    private final RateLimiter visibility;

    public AlphaLambda(RateLimiter visibility, int kind) {
        this.visibility = visibility;
    }

    @Override
    public Object invoke(Object layer) {
        GestureHelper.Layer values = (GestureHelper.Layer) layer;
        values.alpha = visibility.getValue();
        return Unit.INSTANCE;
    }
}
