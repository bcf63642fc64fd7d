package unnamed;

/**
 * Exposes a single getter returning a Dispatcher3 (the owner's lifecycle).
 */
public interface ComponentRegistry {
   Dispatcher3 getLifecycle();
}
