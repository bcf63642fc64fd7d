package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One frame of a running animation, as its block sees it: the value now, its velocity and target,
 * the frame times, whether it still runs, and its cancel ({@code onCancel}).
 */
public final class mg {
    public Object value;
    public final zg4 typeConverter;
    public tg velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final Function0 onCancel;
    public boolean isRunning = true;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public mg(Object initialValue, zg4 typeConverter, tg initialVelocity, long lastFrameTimeNanos, Object targetValue,
            long startTimeNanos, Function0 onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }
}
