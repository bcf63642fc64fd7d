package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One reader of a {@link SharedFile}, with its own position. Closing the last handle of a file
 * whose close() was already called closes the file itself.
 */
public final class FileHandle implements Closeable {
    public final SharedFile shared;
    public long position;
    public boolean closed;

    public FileHandle(SharedFile shared, long position) {
        this.shared = shared;
        this.position = position;
    }

    /**
     * Reads up to count bytes at this handle's position into buffer and advances past them.
     * Returns the number read, or -1 at the end of the file.
     */
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        int read;
        // The shared file's monitor guards the seek and read pair against other handles.
        synchronized (this.shared) {
            this.shared.file.seek(this.position);
            read = this.shared.file.read(buffer, offset, count);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    /** Releases this handle; a second call does nothing. */
    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        SharedFile shared = this.shared;
        boolean lastHandle;
        ReentrantLock lock = shared.lock;
        lock.lock();
        try {
            shared.openCount--;
            lastHandle = shared.openCount == 0 && shared.closed;
        } finally {
            lock.unlock();
        }
        if (lastHandle) {
            synchronized (shared) {
                shared.file.close();
            }
        }
    }
}
