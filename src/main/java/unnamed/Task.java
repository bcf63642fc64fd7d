package unnamed;

/**
 * A unit of work run once by whoever queues it; subclasses give {@link #run()}.
 */
public abstract class Task implements Runnable {
}
