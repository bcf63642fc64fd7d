/*
 * Queued task that performs one operation on a FlowControlOwner, picked by taskType. Type 0 sends
 * a ping through its frameWriter, type 1 removes pageIndex from pendingRequests, and any other
 * value resets a stream through the frameWriter. Write failures close the owner with the
 * IOException, and every branch returns -1.
 */
package unnamed;

import java.io.IOException;

public final class CacheWriteTask extends QueuedTask {

    public CacheWriteTask(String name, FlowControlOwner cache, int pageIndex, int pageCount, int taskType) {
        super(name, true);
        this.taskType = taskType;
        this.cache = cache;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final long execute() {
        switch (taskType) {
        case 0: {
            try {
                // keeps the IOException handler legal; the callee does not declare it
                if (false) {
                    throw (IOException) null;
                }
                cache.frameWriter.ping(pageIndex, pageCount, true);
            } catch (IOException e) {
                cache.close(2, 2, e);
            }
            return -1L;
        }
        case 1: {
            int mode = pageCount;
            // A pageCount of 0 raises a NullPointerException through throw null before the map is
            // touched.
            if (mode == 0) {
                throw null;
            }
            // The removal locks the owner, so it runs one at a time with any other code that
            // synchronizes on the owner.
            synchronized (cache) {
                cache.pendingRequests.remove(pageIndex);
            }
            return -1L;
        }
        default: {
            try {
                // keeps the IOException handler legal; the callee does not declare it
                if (false) {
                    throw (IOException) null;
                }
                int arg1 = pageIndex;
                int arg2 = pageCount;
                if (arg2 == 0) {
                    throw null;
                }
                cache.frameWriter.resetStream(arg1, arg2);
            } catch (IOException e) {
                cache.close(2, 2, e);
            }
            return -1L;
        }
        }
    }

    public final int taskType;
    public final FlowControlOwner cache;
    public final int pageIndex;
    public final int pageCount;
}
