package unnamed;

import android.net.Uri;

/** One load of a media source: its task's id, what it read from, how long it took and how many bytes it read. */
public final class Listener2 {
    public final long taskId;
    public final Uri uri;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public Listener2(long taskId, Uri uri, long loadDurationMs, long bytesLoaded) {
        this.taskId = taskId;
        this.uri = uri;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
