/*
 * Holds an elapsed time in milliseconds alongside the inherited snapshot id.
 */
package unnamed;

public final class ElapsedHolder extends SnapshotRecord {
    public long elapsedMillis;

    public ElapsedHolder(int snapshotId) {
        super(snapshotId);
    }
}
