/*
 * Runs one cleanup action chosen by an integer kind, using three untyped slots (target, key,
 * payload) that mean something different for each kind. run casts the slots to the types its case
 * expects, so whoever constructs the task must pair the kind with matching objects or the cast
 * fails. Each case detaches an observer or removes an entry and then lets go of what it held.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import unnamed.savedstate.CacheMap;

public final class DeferredCleanupTask implements CleanupTask {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object payload;

    public DeferredCleanupTask(Object target, Object key, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.payload = payload;
    }

    /**
     * Always kind 2. The registry goes into key and the listener into target, the reverse of the
     * argument order, because that is where case 2 reads them.
     */
    public DeferredCleanupTask(ComponentRegistry componentRegistry, ChangeListener changeListener, RefHolder refHolder) {
        this.kind = 2;
        this.key = componentRegistry;
        this.target = changeListener;
        this.payload = refHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object key = this.key;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ActionCallback3) target).run();
                ((ComponentRegistry) key).getLifecycle().removeObserver((Callback2) payload);
                break;
            // Drops the key both from the message list and from the cache owner's store.
            case 1:
                ((MessageList) target).remove(key);
                ((CacheOwner) payload).store.remove(key);
                break;
            case 2:
                ((ComponentRegistry) key).getLifecycle().removeObserver((ChangeListener) target);
                // A null ref value means there is nothing to dispose, but the observer has already
                // been removed.
                Disposable disposable = (Disposable) ((RefHolder) payload).value;
                if (disposable != null) {
                    disposable.dispose();
                }
                break;
            case 3:
                CacheMap cacheMap = (CacheMap) target;
                Object removed = cacheMap.registries.remove(key);
                SavedStateOwnerDelegate delegate = (SavedStateOwnerDelegate) payload;
                // The delegate's state is saved only when the registry removed under this key is
                // this same delegate. An empty result drops the key's saved entry instead of
                // keeping an empty map, and a mismatch leaves savedStates untouched.
                if (removed == delegate) {
                    Map savedStates = cacheMap.savedStates;
                    Map saved = delegate.save();
                    if (saved.isEmpty()) {
                        savedStates.remove(key);
                        break;
                    } else {
                        savedStates.put(key, saved);
                        break;
                    }
                }
                break;
            // Every kind outside 0 to 3 lands here: the observer is removed from the dispatcher,
            // then the session held in the state is released if there is one.
            default:
                ((Dispatcher3) target).removeObserver((Observer2) key);
                VoiceSession value = (VoiceSession) ((MutableState) payload).getValue();
                if (value != null) {
                    value.release();
                }
                break;
        }
    }
}
