package unnamed;

/**
 * A status that a delivery reports to its listener: idle (nothing yet), delivered, closed or
 * failed. The kinds carry nothing of their own; a listener tells them apart by their class
 * ({@link ValueDispatcher} hands only a delivered status on).
 */
public abstract sealed class StatusEvent permits IdleStatus, DeliveredStatus, ClosedStatus, ErrorStatus {
    protected StatusEvent() {
    }
}
