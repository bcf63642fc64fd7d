/*
 * Holds three longs, a creation time, a modification time and a timescale, and bases equality and
 * hashing on all three.
 */
package unnamed;

public final class Mp4Timestamp implements ImageSource {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // Computes ((17 * 31 + h(creation)) * 31 + h(modification)) * 31 + h(timescale), where 527
        // is 17 * 31. When all three are zero, the result is 527 * 961 = 506447.
        return Long.hashCode(this.timescale) + ((Long.hashCode(this.modificationTime) + ((Long.hashCode(this.creationTime) + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
