package unnamed;

import android.net.Uri;
import java.io.IOException;

/**
 * Base of the data sources: a subclass opens a {@link DataSpec}, reads from it and closes it, and
 * reports each step of the transfer through the {@code transfer*} and {@link #bytesTransferred}
 * calls, which keep the transfer's state and reject calls out of order.
 */
public abstract class BaseDataSource implements DataReader {
    /** Whether the data comes over the network (rather than from local storage). */
    public final boolean isNetwork;
    private boolean initializing;
    private DataSpec openSpec;
    private long totalBytes;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    /** Opens the source; returns the length of the data, or -1 when it is unknown. */
    public abstract long open(DataSpec dataSpec) throws IOException;

    @Override
    public abstract int read(byte[] target, int offset, int length) throws IOException;

    /** The uri being read, or null while closed. */
    public abstract Uri getUri();

    public abstract void close() throws IOException;

    /** Called when opening starts, before any connection is made. */
    protected final void transferInitializing() {
        initializing = true;
    }

    /** Called once the source is open and data can be read. */
    protected final void transferStarted(DataSpec dataSpec) {
        if (!initializing) {
            throw new IllegalStateException("transferStarted without transferInitializing");
        }
        initializing = false;
        openSpec = dataSpec;
        totalBytes = 0;
    }

    /** Called for each chunk of bytes taken from the source while it is open. */
    protected final void bytesTransferred(int count) {
        if (openSpec == null) {
            throw new IllegalStateException("bytesTransferred while no transfer is open");
        }
        totalBytes += count;
    }

    /** Called when an opened source is closed. */
    protected final void transferEnded() {
        if (openSpec == null) {
            throw new IllegalStateException("transferEnded while no transfer is open");
        }
        openSpec = null;
    }

    @Override
    public String toString() {
        String state = openSpec == null ? "closed" : openSpec.uri + ", " + totalBytes + " bytes";
        return getClass().getSimpleName() + "[" + state + "]";
    }
}
