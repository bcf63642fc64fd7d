package unnamed;

/** Status of a delivery that has nothing to report yet; a marker kind of {@link StatusEvent}. */
public final class IdleStatus extends StatusEvent {
    public IdleStatus() {
    }
}
