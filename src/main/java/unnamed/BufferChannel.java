package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** A channel of a capacity whose senders wait while it is full (see {@link CompositionUtils#createChannel}). */
public class BufferChannel {
    /** The marker of a buffer's empty cell. */
    public static final Object SEGMENT_MARKER = new Object();
    public final Channel channel;

    public BufferChannel(int capacity) {
        this(capacity, BufferOverflow.SUSPEND);
    }

    protected BufferChannel(int capacity, BufferOverflow onBufferOverflow) {
        channel = ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
