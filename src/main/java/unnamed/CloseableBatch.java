/*
 * Holds a disk cache reference, a key, a sequence number and a list of open sources, and closes
 * every source in that list when it is itself closed.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okio.Source;
public final class CloseableBatch implements Closeable {
    public final DiskLruCache source;
    public final String img;
    public final long duration;
    public final ArrayList items;

    public CloseableBatch(DiskLruCache source, String key, long sequence, ArrayList sources, long[] lengths) {
        // Both calls act only as null checks, and the length array is not stored.
        key.getClass();
        lengths.getClass();
        this.source = source;
        this.img = key;
        this.duration = sequence;
        this.items = sources;
    }

    @Override
    public final void close() {
        // Sources are closed in list order and the list is left in place, so each element must be
        // an okio Source or the cast fails.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Util.closeQuietly((Source) it.next());
        }
    }
}
