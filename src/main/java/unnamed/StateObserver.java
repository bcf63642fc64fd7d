package unnamed;

/**
 * A start effect's observer ({@link TaskRunner3} kind 17, ScreenHelper.LaunchContent): each start
 * of the owner's lifecycle runs the block with the effect's scope and keeps what it returns (a
 * {@link Disposable}, the stop work) in the handle; each stop runs that stop work.
 */
public final class StateObserver implements ChangeListener {
    public final ConfigState scope;
    public final RefHolder handle;
    public final Callback3 block;

    public StateObserver(ConfigState scope, RefHolder handle, Callback3 block) {
        this.scope = scope;
        this.handle = handle;
        this.block = block;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            handle.value = block.invoke(scope);
        } else if (event == LifecycleEvent.ON_STOP && handle.value != null) {
            Disposable stop = (Disposable) handle.value;
            handle.value = null;
            stop.dispose();
        }
    }
}
