package unnamed;

/** How one transition value moves: from initial to target by an ease, over play time in nanoseconds. */
public final class TransitionSpec {
    public final Float initial;
    public final float target;
    public final EaseSpec ease;

    public TransitionSpec(float initial, float target, EaseSpec ease) {
        this.initial = initial;
        this.target = target;
        this.ease = ease;
    }

    public Object valueAt(long playTimeNanos) {
        return ease.valueAt(playTimeNanos, initial, target, 0f);
    }

    public boolean isFinished(long playTimeNanos) {
        return playTimeNanos >= ease.durationNanos(initial, target, 0f);
    }
}
