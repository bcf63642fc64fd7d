package unnamed.savedstate;

import android.os.Bundle;
import unnamed.RestoreController;
import unnamed.SavedStateRegistry;

/**
 * An owner's saved-state registry of Bundles ({@link #registry}) with the controller that restores
 * it once; the registry that the owner hands out ({@link #inner}) is this object. (The project's
 * other {@code AppStorage} is the app's preference storage.)
 */
public final class AppStorage {
    public final RestoreController controller;
    public final SavedStateRegistry registry = new SavedStateRegistry();
    public final Object inner = this;

    public AppStorage(RestoreController controller) {
        this.controller = controller;
    }

    /** Restores the registry from the Bundle that its provider once gave (null: nothing saved). */
    public void restore(Bundle bundle) {
        controller.checkCanRestore();
        registry.performRestore(bundle);
        controller.onRestored.invoke();
    }
}
