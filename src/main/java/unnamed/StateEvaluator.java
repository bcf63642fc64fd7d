/*
 * Zero-argument callback that reports whether the tracked state is still active in mode 0, and
 * settles that state in any other mode.
 */
package unnamed;

public final class StateEvaluator implements ActionCallback3 {
    public final StateTracker state;
    public final int mode;

    public StateEvaluator(StateTracker tracker, int mode) {
        this.mode = mode;
        this.state = tracker;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // True when the value differs from the target, the offset is not Long.MIN_VALUE,
                // or the running flag is set.
                return !ErrorMapper.objectsEqual(state.valueState.getValue(), state.targetValue()) || state.offset.value() != Long.MIN_VALUE || (Boolean) state.running.getValue();
            }
            default: {
                return state.settle();
            }
        }
    }
}
