package unnamed;

/**
 * One value a transition plays: its spec, the state the frames write, and where it stands
 * (dirty: restarted; needsStart: its start offset is taken on the next frame; done).
 */
public final class Event {
    public TransitionSpec spec;
    public final MutableState2 valueState;
    public final Event.Owner ownerState;
    public boolean dirty;
    public boolean done;
    public boolean needsStart = true;
    public long startOffset;

    public Event(TransitionSpec spec, Event.Owner ownerState) {
        this.spec = spec;
        this.ownerState = ownerState;
        this.valueState = new StateValue(spec.initial);
    }

    /** What owns the value: flagState says it sits at rest (false while a frame moves it). */
    public static final class Owner {
        public final MutableState2 flagState = new StateValue(Boolean.TRUE);
    }
}
