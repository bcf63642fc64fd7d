package unnamed;

/** Status of a delivery that failed; a marker kind of {@link StatusEvent}. */
public final class ErrorStatus extends StatusEvent {
    public ErrorStatus() {
    }
}
