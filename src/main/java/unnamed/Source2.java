package unnamed;

/**
 * A source whose target fills the sinks handed to it; {@link LazyFactory} hands it a
 * {@link Collector} at once or defers that to a task.
 */
public interface Source2 {
    /** The block that receives a sink and hands it this source's values. */
    Callback4 getTarget();
}
