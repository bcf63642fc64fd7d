/*
 * Wraps a SavedStateStore, forwarding provider, value and restore calls to it, and keeps its own
 * AppStorage in a Bundle stored under the "androidx.savedstate.SavedStateRegistry" key. The
 * constructor first takes any Bundle restored under that key and rebuilds the controller from it,
 * then registers its own provider under the same key. Otherwise the controller and the lifecycle
 * object are created lazily on first request.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import unnamed.savedstate.AppStorage;

public final class SavedStateOwnerDelegate implements SavedStateOwner, ComponentRegistry {
	public Dispatcher3 lifecycleRegistry;
	public final SavedStateStore registry;
	public AppStorage savedStateController;
	
	public SavedStateOwnerDelegate(SavedStateStore registry) {
        this.registry = registry;
        Object restoredBundle = registry.consumeRestoredValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (restoredBundle instanceof Bundle) {
			bundle = (Bundle)restoredBundle;
        }
        // savedStateController is still null at this point, so restoring depends only on whether a
        // Bundle was found; a missing or non-Bundle value leaves the controller for
        // getSavedStateController to create.
        if (bundle != null && savedStateController == null) {
			RestoreController controller = new RestoreController(this, new ProviderFactory(12, this));
            savedStateController = new AppStorage(controller);
			savedStateController.restore(bundle);
        }
        registry.registerProvider("androidx.savedstate.SavedStateRegistry", new ProviderFactory(10, this));
    }

    @Override
    public final RegistrationHandle registerProvider(String key, ActionCallback3 provider) {
        return registry.registerProvider(key, provider);
    }

    @Override
    public final AppStorage getSavedStateController() {
        AppStorage savedStateController = this.savedStateController;
        if (savedStateController == null) {
            RestoreController controller = new RestoreController(this, new ProviderFactory(12, this));
            savedStateController = new AppStorage(controller);
            this.savedStateController = savedStateController;

			// With nothing restored in the constructor, the new controller is restored from null.
			savedStateController.restore(null);
        }
        // Callers receive the controller's inner object, not the AppStorage wrapper that this
        // field holds.
        return (AppStorage)savedStateController.inner;
    }
	
	@Override
	public final boolean hasValue(Object saveable) {
        return registry.hasValue(saveable);
    }

    @Override
    public final Map getProviders() {
        return registry.getProviders();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return registry.consumeRestoredValue(key);
    }
	
	@Override
	public final Dispatcher3 getLifecycle() {
		Dispatcher3 lifecycleRegistry = this.lifecycleRegistry;
		if (lifecycleRegistry == null) {
			lifecycleRegistry = new Dispatcher3(this, false);
			this.lifecycleRegistry = lifecycleRegistry;
		}
		return lifecycleRegistry;
	}

    /** The values to keep for this owner's key when it leaves: its registry's values now. */
    public final Map save() {
        return registry.getProviders();
    }
}
