/*
 * Adapts a CloseableResource to AutoCloseable so it can be used in try-with-resources; close
 * forwards to the resource.
 */
package unnamed;

public final class AutoCloseableHandle implements AutoCloseable {
    public final CloseableResource resource;

    public AutoCloseableHandle(CloseableResource resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
