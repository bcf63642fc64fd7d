package unnamed;

import android.os.Bundle;

/**
 * The actions of a {@link SavedStateOwnerDelegate}: kind 10 is its provider under the saved-state
 * registry's key, the Bundle of its own registry; kind 12 moves its lifecycle to CREATED once its
 * registry is restored.
 */
public final class ProviderFactory implements ActionCallback3 {
    public final int kind;
    public final SavedStateOwnerDelegate owner;

    public ProviderFactory(int kind, SavedStateOwnerDelegate owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            Bundle out = new Bundle();
            owner.getSavedStateController().registry.performSave(out);
            return out;
        }
        owner.getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        return kotlin.Unit.INSTANCE;
    }
}
