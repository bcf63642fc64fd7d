package unnamed;

/**
 * Something that holds a resource until it is closed; unlike {@link AutoCloseable} its close
 * throws no checked exception.
 */
public interface CloseableResource {

    /** Releases the resource; closing twice has no further effect. */
    void close();
}
