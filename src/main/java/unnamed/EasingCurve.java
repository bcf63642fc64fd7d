package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the time fraction 0..1 of a tween to its progress fraction. It is also a
 * {@code (Float) -> Float} function, so a curve can be handed to {@link TweenSpec} as its easing.
 */
public interface EasingCurve extends Function1<Float, Float> {
    float transform(float fraction);

    @Override
    default Float invoke(Float fraction) {
        return transform(fraction);
    }
}
