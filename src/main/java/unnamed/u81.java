package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * An image's source in a file: the file, its file system, the disk-cache key it was stored under
 * (or null) and what to close once it has been read (or null).
 */
public final class u81 implements Closeable {
    public final Path file;
    public final FileSystem fileSystem;
    public final String diskCacheKey;
    public final Closeable closeable;

    public u81(Path file, FileSystem fileSystem, String diskCacheKey, Closeable closeable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.diskCacheKey = diskCacheKey;
        this.closeable = closeable;
    }

    /** The file's bytes to read. */
    public BufferedSource source() throws IOException {
        return Okio.buffer(fileSystem.source(file));
    }

    @Override
    public void close() throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
