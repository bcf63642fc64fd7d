/*
 * obtain takes an instance from the shared POOL with its fields as they were left, or creates a
 * new one when acquire returns null.
 */
package unnamed;

public final class RecycledChunk {
    public static final Pool POOL = new Pool(20);
    public Chunk head;
    public int pooledSize;
    public Chunk tail;

    public static RecycledChunk obtain() {
        RecycledChunk recycledChunk = (RecycledChunk) POOL.acquire();
        return recycledChunk == null ? new RecycledChunk() : recycledChunk;
    }
}
