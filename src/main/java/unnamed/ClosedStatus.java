package unnamed;

/** Status of a delivery whose channel was closed, so no more values come; a marker kind of {@link StatusEvent}. */
public final class ClosedStatus extends StatusEvent {
    public ClosedStatus() {
    }
}
