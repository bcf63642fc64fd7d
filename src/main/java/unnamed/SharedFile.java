/*
 * Shares one RandomAccessFile among FileHandles. A ReentrantLock guards the closed flag and the
 * count of handles opened, while actual file calls synchronise on this object. Once close has been
 * called, openHandle and size throw IllegalStateException. The file itself is closed here only if
 * no handle has been opened through openHandle by then.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFile implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    /**
     * Raised by each openHandle under the lock; close closes the file here only while it is zero.
     */
    public int openCount;
    public boolean closed;

    public SharedFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileHandle openHandle(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            lock.unlock();
        }
        // The count is already raised, so the handle is built outside the lock.
        return new FileHandle(this, position);
    }

    @Override
    public final void close() {
        try {
            boolean shouldClose;
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                shouldClose = false;
                // A second close finds closed already true and does nothing.
                if (!this.closed) {
                    this.closed = true;
                    // With handles counted as open, the file is left open here.
                    if (this.openCount == 0) {
                        shouldClose = true;
                    }
                }
            } finally {
                lock.unlock();
            }
            if (shouldClose) {
                // The close synchronises on the same monitor as size's length read, so the two do
                // not overlap.
                synchronized (this) {
                    this.file.close();
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including IOException from the file, is rethrown unchanged even
            // though close declares none.
            throw sneakyThrow(th);
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Only the closed check runs under the lock; the length is then read under the
            // monitor.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check; the RuntimeException return type lets
        // callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
