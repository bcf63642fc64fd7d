/*
 * Rejects a duration of zero or less when constructed. `run` then builds QueryOptions from the
 * source's configured direction, the duration and a not-reversed flag, and passes them to
 * ResultUtils.dispatch, taking the flag from the source type.
 */
package unnamed;

import unnamed.crossfade.SeekableSourceBase;

public final class TimedAnimationRunner implements AnimationAction {
    public final AuthFailure failure;
    public final SeekableSourceBase source;
    public final int durationMillis;

    public TimedAnimationRunner(AuthFailure auth, SeekableSourceBase builder, int i) {
        this.failure = auth;
        this.source = builder;
        this.durationMillis = i;
        // A duration of 0 or -5 is rejected here, before any run can use it.
        if (i <= 0) {
            Logger2.fail("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override // unnamed.AnimationAction
    public final void run() {
        // Throws NullPointerException when no AuthFailure was supplied.
        this.failure.getClass();
        SeekableSourceBase seekableSourceBase = this.source;
        // A source with a non-null pending value throws UnsupportedOperationException before
        // anything is dispatched.
        if (seekableSourceBase.pending() != null) {
            throw new UnsupportedOperationException();
        }
        Direction direction = seekableSourceBase.config().direction;
        boolean notReversed = true;
        // For a ReversibleSource the flag is false when reversed and true otherwise. A
        // LinearSource always gets true, and any other source goes to ButtonBar.unsupported.
        if (seekableSourceBase instanceof ReversibleSource) {
            ReversibleSource reversibleSource = (ReversibleSource) seekableSourceBase;
            if (reversibleSource.reversed) {
                notReversed = false;
            }
            ResultUtils.dispatch(new QueryOptions(direction, this.durationMillis, notReversed));
            return;
        }
        if (seekableSourceBase instanceof LinearSource) {
            ResultUtils.dispatch(new QueryOptions(direction, this.durationMillis, true));
        } else {
            ButtonBar.unsupported();
        }
    }
}
