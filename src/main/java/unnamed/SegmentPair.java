package unnamed;

/** A transition's segment: the state it comes from and the one it goes to. */
public final class SegmentPair {
    public final Object initialState;
    public final Object targetState;

    public SegmentPair(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
