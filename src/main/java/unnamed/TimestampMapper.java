/*
 * Callback1 adapter with two modes. Variant 0 wraps each DeltaEvent in a TimestampedDelta carrying
 * a new sequence id and the next callback. Any other variant converts a nanosecond count to
 * milliseconds and passes it to next.
 */
package unnamed;

public final class TimestampMapper implements Callback1 {
    public final int variant;
    public final Callback1 next;

    public TimestampMapper(Callback1 callback, int variant) {
        this.variant = variant;
        this.next = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    DeltaEvent event = (DeltaEvent) obj;
                    long id;
                    // The lock makes the read-and-increment atomic, so concurrent calls receive
                    // distinct, increasing ids.
                    synchronized (SequenceCounter.lock) {
                        id = SequenceCounter.nextId++;
                    }
                    Callback1 next = this.next;
                    return new TimestampedDelta(id, event, next);
                }
            default:
                {
                    long nanos = ((Number) obj).longValue();
                    // Long division truncates: 2,999,999 ns becomes 2 ms.
                    return this.next.invoke(nanos / 1000000L);
                }
        }
    }
}
