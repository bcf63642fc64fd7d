package unnamed;

/**
 * A showcase section's picked samples under the name its summary remembers them by; a
 * {@link MessageList} (observed by the composition) is the one.
 */
public interface ListStateHolder extends SearchTarget {
}
