package unnamed;

/**
 * How a saved-state registry is tied to its owner: the registry may be restored only while the
 * owner's lifecycle has not started, and once it is, {@link #onRestored} runs (the owner's
 * lifecycle moves on to CREATED).
 */
public final class RestoreController {
    public final ComponentRegistry owner;
    public final ActionCallback3 onRestored;

    public RestoreController(ComponentRegistry owner, ActionCallback3 onRestored) {
        this.owner = owner;
        this.onRestored = onRestored;
    }

    /** Throws unless the owner's lifecycle is still at INITIALIZED or CREATED. */
    public void checkCanRestore() {
        LifecycleStage stage = owner.getLifecycle().currentState;
        if (stage.compareTo(LifecycleStage.CREATED) > 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + stage);
        }
    }
}
