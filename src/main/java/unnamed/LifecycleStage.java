package unnamed;

/**
 * Where a lifecycle stands. The order matters: a later constant is further along, so
 * {@code compareTo} and {@link #isAtLeast} tell whether a stage has been reached.
 */
public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleStage stage) {
        return compareTo(stage) >= 0;
    }
}
