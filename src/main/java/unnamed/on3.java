package unnamed;

/**
 * Constants of the app's semaphore: how many waiter slots each segment of its queue holds, and the
 * marker left in a slot whose waiter was cancelled.
 */
public final class on3 {
    /** Waiter slots in each {@link SemaphoreSegment}. */
    public static final int f = 16;

    /** Put in a slot whose waiter was cancelled, so the slot is not handed a permit. */
    public static final Object e = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };

    private on3() {
    }
}
