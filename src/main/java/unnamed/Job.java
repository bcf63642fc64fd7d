package unnamed;

/**
 * A value driven by an animation: its state, which the frames write, and the animation now
 * running it (set when a frame binds it).
 */
public final class Job {
    public final MutableState2 state;
    public AnimationScope scope;

    public Job(MutableState2 state) {
        this.state = state;
    }
}
