package unnamed;

/** Status of a delivery whose value arrived; a marker kind of {@link StatusEvent}, the one that listeners pass on. */
public final class DeliveredStatus extends StatusEvent {
    public DeliveredStatus() {
    }
}
