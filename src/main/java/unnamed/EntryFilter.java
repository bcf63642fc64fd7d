package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orderings of entries, selected by kind. Kinds 20 and 21 order the files of the share cache
 * oldest first (by last-modified time), so taking the head of the sorted list picks the files
 * that were shared longest ago.
 */
public final class EntryFilter implements Comparator<Object> {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 20:
            case 21:
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new IllegalStateException("EntryFilter kind " + this.kind + " is no ordering");
        }
    }
}
