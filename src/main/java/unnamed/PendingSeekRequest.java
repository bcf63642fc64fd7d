/*
 * Holds at most one pending index for a seekable source. isActive claims the slot and records the
 * current index, and drainPending empties it and releases that index; -1 marks the slot empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingSeekRequest extends SeekableSourceBase {

    public CancellableSuspension pendingSeekContinuation;

    public long pendingSeekUs = -1;

    @Override
    public final boolean isActive(SeekableSource source) {
        SeekableSourceState self = (SeekableSourceState) source;
        // Returns false while a value is already pending, leaving that value unchanged.
        if (pendingSeekUs >= 0) {
            return false;
        }
        long current = self.currentIndex;
        if (current < self.minIndex) {
            self.minIndex = current;
        }
        pendingSeekUs = current;
        return true;
    }

    @Override
    public final Continuation[] drainPending(SeekableSource source) {
        SeekableSourceState self = (SeekableSourceState) source;
        long pendingSeek = pendingSeekUs;
        pendingSeekUs = -1;
        pendingSeekContinuation = null;
        return self.releaseIndex(pendingSeek);
    }
}
