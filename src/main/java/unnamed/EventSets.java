package unnamed;

/** The empty event set, before a dispatcher has passed on any event. */
public final class EventSets {
    public static final EventSet EMPTY = new EventSet();

    private EventSets() {
    }
}
