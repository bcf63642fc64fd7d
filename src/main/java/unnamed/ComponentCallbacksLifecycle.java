package unnamed;

/**
 * Callback hooks that do nothing by default.
 */
public interface ComponentCallbacksLifecycle extends LifecycleEventListener {

    /**
     * Every hook is optional, so implementers override only the ones they need.
     */
    default void onCreate(ComponentRegistry r) {}

    default void onStart(ComponentRegistry r) {}

    default void onResume(ComponentRegistry r) {}

    default void onPause(ComponentRegistry r) {}

    /** Routes each lifecycle event to its hook; events without a hook are ignored. */
    @Override
    default void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            default:
                break;
        }
    }
}
