package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * The app's activity base: an activity that owns a lifecycle (moved from ON_CREATE to ON_DESTROY
 * by the activity's own callbacks), a view-model store that outlives configuration changes and is
 * cleared when the activity finishes, and a saved-state registry saved with the activity's state.
 * It also hands the answers of started pickers and permission requests to the launchers that
 * asked for them.
 */
public class StateFlowValue extends Activity implements ComponentRegistry, ViewModelStoreOwner, SavedStateRegistryOwner {
    private final Dispatcher3 lifecycle = new Dispatcher3(this);
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private ViewModelStore viewModelStore;
    private SaveableRegistry saveableRegistry;
    /** Launchers waiting for their answer, by the request code their start was given. */
    private final SparseArray<ResultLauncher> waitingLaunchers = new SparseArray<>();
    private int lastRequestCode;

    @Override
    public final Dispatcher3 getLifecycle() {
        return lifecycle;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /**
     * The remembered values of this activity's content that are saved with its state; made on
     * first use (after onCreate), taking what the instance this one replaces saved.
     */
    public final SaveableRegistry getSaveableRegistry() {
        if (saveableRegistry == null) {
            saveableRegistry = new SaveableRegistry(savedStateRegistry);
        }
        return saveableRegistry;
    }

    /**
     * The store is created on first use, or taken over from the instance this one replaces
     * after a configuration change.
     */
    @Override
    public final ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Hands the view models on to the next instance when this one is recreated. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore != null ? viewModelStore : getLastNonConfigurationInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    /**
     * Observers hear ON_DESTROY first; the view models are disposed only when the activity is
     * finishing, not when it is recreated for a configuration change.
     */
    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** Keeps the launcher until its answer comes; the code is the one to start it with. */
    final int register(ResultLauncher launcher) {
        lastRequestCode = (lastRequestCode + 1) & 0xffff;
        waitingLaunchers.put(lastRequestCode, launcher);
        return lastRequestCode;
    }

    /** The launcher that waits for this request code, no longer kept; null for other starts. */
    private ResultLauncher take(int requestCode) {
        ResultLauncher launcher = waitingLaunchers.get(requestCode);
        waitingLaunchers.remove(requestCode);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = take(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = take(requestCode);
        if (launcher != null) {
            launcher.deliverGrants(grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
