package unnamed;

/**
 * Callback hooks that do nothing by default.
 */
public interface ComponentCallbacksLifecycle extends Lifecycle2 {

    /**
     * Every hook is optional, so implementers override only the ones they need.
     */
    default void onCreate(ComponentRegistry r) {}

    default void onStart(ComponentRegistry r) {}

    default void onResume(ComponentRegistry r) {}

    default void onPause(ComponentRegistry r) {}
}
