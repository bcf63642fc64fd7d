package unnamed;

/**
 * Base of timing events (for example a timeout); subclasses carry the timing values, this base
 * only gives them a common type.
 */
public abstract class TimingEvent {
    protected TimingEvent() {
    }
}
