package unnamed;

import java.util.Arrays;

/**
 * The metadata of one media sample: its entries (stream titles, pictures, timestamps...) and the
 * time they belong to.
 */
public final class EntryList {
    /** Presentation time of the entries in microseconds, or -9223372036854775807 when unknown. */
    public final long presentationTimeUs;
    public final ImageSource[] entries;

    public EntryList(long presentationTimeUs, ImageSource... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    /** Entries whose time is not known. */
    public EntryList(ImageSource... entries) {
        this(-9223372036854775807L, entries);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntryList other = (EntryList) obj;
        return presentationTimeUs == other.presentationTimeUs && Arrays.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries) * 31 + Long.hashCode(presentationTimeUs);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries)
                + (presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs);
    }
}
