package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** A channel of a capacity that, full, drops the oldest or the newest element instead of making the sender wait. */
public final class BoundedChannel extends BufferChannel {
    public BoundedChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow);
    }
}
