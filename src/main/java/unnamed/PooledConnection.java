package unnamed;

/**
 * A connection kept in the pool for reuse. Once marked unusable it takes no new exchanges.
 */
public class PooledConnection {
    /** True once the connection must not carry further exchanges. */
    public boolean noNewExchanges;

    /** Stops new exchanges on this connection, e.g. after a read failed midway. */
    public synchronized void markUnusable() {
        this.noNewExchanges = true;
    }
}
