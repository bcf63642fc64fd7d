package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An update-transition between the states of a value (a show/hide's visible flag, or its child's
 * {@link VisibilityPhase}). In the app's plain form it goes to each new target at once: the state it
 * stands at becomes the target as soon as the target is set, so it never runs, and a seek ends at
 * its target too.
 */
public final class StateTransition implements ff4 {
    public final TransitionStateHolder transitionState;
    public final StateTransition parent;
    public final String label;
    public final MutableState2 targetState;
    public final MutableState2 pendingTarget = StateUtils.mutableStateOf(null);
    public final MutableState2 seekingState = StateUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState2 segmentState;
    public final MutableState2 updateChildrenNeeded = StateUtils.mutableStateOf(Boolean.FALSE);
    /** The play time in nanoseconds; Long.MIN_VALUE while nothing plays. */
    public final AtomicLong playTime = new AtomicLong(Long.MIN_VALUE);
    /** The child transitions composed under this one (a show/hide's phases). */
    public final java.util.ArrayList<StateTransition> children = new java.util.ArrayList<>();
    /** The animations of this transition's values ({@link TransitionAnimation}). */
    public final MessageList animations = new MessageList();

    public StateTransition(TransitionStateHolder transitionState, StateTransition parent, String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
        Object initial = transitionState.current.getValue();
        targetState = StateUtils.mutableStateOf(initial);
        segmentState = StateUtils.mutableStateOf(new SegmentPair(initial, initial));
    }

    public Object currentState() {
        return transitionState.current.getValue();
    }

    public boolean isSeeking() {
        return Boolean.TRUE.equals(seekingState.getValue());
    }

    /** Never: each change of target is taken at once. */
    public boolean isRunning() {
        return false;
    }

    /** Heads for target, and stands at it at once. */
    public void updateTarget(Object target) {
        Object current = currentState();
        if (!java.util.Objects.equals(targetState.getValue(), target)) {
            segmentState.setValue(new SegmentPair(current, target));
            targetState.setValue(target);
        }
        if (!java.util.Objects.equals(current, target)) {
            transitionState.current.setValue(target);
        }
        pendingTarget.setValue(null);
    }

    /** A seek from initial towards target, which ends at target at once. */
    public void seek(Object initial, Object target) {
        segmentState.setValue(new SegmentPair(initial, target));
        targetState.setValue(target);
        transitionState.current.setValue(target);
    }
}
