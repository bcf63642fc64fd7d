package unnamed;

/**
 * A lifecycle effect's observer ({@link TaskRunner3} kind 17): when the owner's lifecycle reaches
 * the target stage it runs the block with the owner and keeps what it returns (a
 * {@link Disposable}) in the handle; when the lifecycle falls below the stage it disposes it.
 */
public final class StateObserver implements ChangeListener {
    public final LifecycleStage target;
    public final RefHolder handle;
    public final Callback3 block;

    public StateObserver(LifecycleStage target, RefHolder handle, Callback3 block) {
        this.target = target;
        this.handle = handle;
        this.block = block;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        boolean up = event.ordinal() <= LifecycleEvent.ON_RESUME.ordinal();
        if (up && event.targetStage() == target && handle.value == null) {
            handle.value = block.invoke(owner);
        } else if (!up && event.targetStage().compareTo(target) < 0 && handle.value != null) {
            Disposable started = (Disposable) handle.value;
            handle.value = null;
            started.dispose();
        }
    }
}
