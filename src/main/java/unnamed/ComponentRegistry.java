package unnamed;

/**
 * Exposes a single getter returning a Dispatcher3.
 */
public interface ComponentRegistry {
   Dispatcher3 getConfig();
}
