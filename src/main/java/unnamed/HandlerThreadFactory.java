/*
 * Each get call builds a new HandlerThread without starting it, named by HashUtils.withPrefix from
 * one of two fixed prefixes and queueId.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier {
    public final int threadType;
    public final int queueId;

    /**
     * The constructor takes queueId first and threadType second.
     */
    public HandlerThreadFactory(int queueId, int threadType) {
        this.threadType = threadType;
        this.queueId = queueId;
    }

    @Override
    public final Object get() {
        int type = this.threadType;
        int id = this.queueId;
        // Only threadType 0 picks the async-adapter prefix; every other value, negatives included,
        // picks the queueing-thread prefix.
        switch (type) {
            case 0:
                return new HandlerThread(HashUtils.withPrefix("ExoPlayer:MediaCodecAsyncAdapter:", id));
            default:
                return new HandlerThread(HashUtils.withPrefix("ExoPlayer:MediaCodecQueueingThread:", id));
        }
    }
}
