/*
 * Timing event that carries one timeout value fixed at construction.
 */
package unnamed;

public final class DurationHolder extends TimingEvent {
    public final long timeout;

    public DurationHolder(long timeout) {
        this.timeout = timeout;
    }
}
