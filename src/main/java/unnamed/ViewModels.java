package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Screen state that outlives a screen: {@link #viewModel} keeps one object per key in a store that
 * lives as long as the app, so leaving a screen and coming back finds its state again.
 */
public final class ViewModels {
    private static final ViewModelStore store = new ViewModelStore();

    /** The app-wide owner of that store. */
    public static final ViewModelStoreOwner owner = () -> store;

    private ViewModels() {
    }

    /** The object kept under {@code key}, made by {@code factory} on the first call. */
    public static Object viewModel(String key, Function0 factory) {
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Object viewModel = viewModelStore.get(key);
        if (viewModel == null) {
            viewModel = factory.invoke();
            viewModelStore.put(key, viewModel);
        }
        return viewModel;
    }
}
