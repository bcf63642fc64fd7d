package unnamed;

/**
 * The events a lifecycle goes through, in the order an activity meets them going up
 * (create, start, resume) and back down (pause, stop, destroy).
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY;

    /** The stage a lifecycle is in once this event has happened. */
    public LifecycleStage targetStage() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleStage.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleStage.STARTED;
            case ON_RESUME:
                return LifecycleStage.RESUMED;
            default:
                return LifecycleStage.DESTROYED;
        }
    }

    /** The event that moves a lifecycle up out of {@code stage}, or null from the top or when destroyed. */
    public static LifecycleEvent upFrom(LifecycleStage stage) {
        switch (stage) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle down out of {@code stage}, or null below CREATED. */
    public static LifecycleEvent downFrom(LifecycleStage stage) {
        switch (stage) {
            case RESUMED:
                return ON_PAUSE;
            case STARTED:
                return ON_STOP;
            case CREATED:
                return ON_DESTROY;
            default:
                return null;
        }
    }
}
