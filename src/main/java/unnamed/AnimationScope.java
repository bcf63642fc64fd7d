package unnamed;

/**
 * What an animation hands its frame block: the value reached on this frame, the animation's state
 * (whose converter turns the velocity vector back into a value) and that vector. The block calls
 * {@link #commit()} to end the animation where it is.
 */
public final class AnimationScope {
    public final MutableState2 valueState;
    public final AnimationState current;
    public Object oldRegistry;
    public boolean running = true;

    public AnimationScope(MutableState2 valueState, AnimationState current, Object velocity) {
        this.valueState = valueState;
        this.current = current;
        this.oldRegistry = velocity;
    }

    /** Ends the animation after this frame, at the value it reached. */
    public void commit() {
        running = false;
    }
}
