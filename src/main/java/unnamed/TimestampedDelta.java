package unnamed;

/**
 * A {@link DeltaEvent} together with the sequence id it was given on arrival and the callback that
 * is to receive it, so deliveries can be ordered and matched to their receiver.
 */
public final class TimestampedDelta {
    public final long id;
    public final DeltaEvent event;
    public final Callback1 callback;

    public TimestampedDelta(long id, DeltaEvent event, Callback1 callback) {
        this.id = id;
        this.event = event;
        this.callback = callback;
    }
}
