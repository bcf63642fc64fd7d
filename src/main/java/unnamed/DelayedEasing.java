/*
 * A timed animation spec that holds the start value during a delay, then moves to the target over
 * a fixed duration along an easing curve. Times are kept in nanoseconds, converted once from the
 * milliseconds given to the constructor. valueAt maps play time to a clamped fraction and blends
 * start and target by the eased fraction. velocityAt derives speed from two valueAt samples, and
 * the total duration is delay plus duration.
 */
package unnamed;

public final class DelayedEasing implements TimedSpec {
    public final int durationMillis;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(final int durationMillis, final int delayMillis, final EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long literal makes the product a long, so large millisecond values are not computed
        // in int.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float valueAt(final long n, final float n2, final float n3, final float n4) {
        // Play time is shifted by the delay and clamped into the range from 0 to the duration, so
        // the value stays at the start before the delay and at the target afterwards.
        long n5 = n - this.delayNanos;
        if (n5 < 0L) {
            n5 = 0L;
        }
        long n6;
        if (n5 > this.durationNanos) {
            n6 = this.durationNanos;
        }
        else {
            n6 = n5;
        }
        float n8;
        // A zero duration jumps straight to the end and avoids dividing by zero.
        if (this.durationMillis == 0) {
            n8 = 1.0f;
        }
        else {
            n8 = n6 / (float)durationNanos;
        }
        final float n9 = this.easing.transform(n8);
        // Linear blend of start (n2) and target (n3). For example, duration 300 ms, delay 100 ms
        // and time 250 ms give elapsed 150 ms and a fraction of 0.5, which with an identity easing
        // returns the midpoint.
        return n3 * n9 + n2 * (1.0f - n9);
    }

    @Override
    public final float velocityAt(final long n, final float n2, final float n3, final float n4) {
        long durationNanos = n - this.delayNanos;
        if (durationNanos < 0L) {
            durationNanos = 0L;
        }
        long durationNanos2;
        if (durationNanos > this.durationNanos) {
            durationNanos2 = this.durationNanos;
        }
        else {
            durationNanos2 = durationNanos;
        }
        // At or before the delay, the clamped time is 0 and the initial velocity n4 is returned
        // unchanged. After the end, the time clamps to the duration, so the last-millisecond slope
        // is returned rather than zero.
        if (durationNanos2 == 0L) {
            return n4;
        }
        // Value change over the last millisecond, scaled to units per second.
        final float valueAt = this.valueAt(this.delayNanos + durationNanos2 - 1000000L, n2, n3, n4);
        return (this.valueAt(this.delayNanos + durationNanos2, n2, n3, n4) - valueAt) * 1000.0f;
    }

    @Override
    public final long durationNanos(final float n, final float n2, final float n3) {
        // The result ignores the start, target and velocity, because the length depends only on
        // the delay and the duration.
        return this.delayNanos + this.durationNanos;
    }
}
