package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The view models of one owner by key. An entry that is a {@link ViewModel} is disposed when it is
 * replaced or when the store is cleared.
 */
public final class ViewModelStore {
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public Object get(String key) {
        return entries.get(key);
    }

    public void put(String key, Object viewModel) {
        Object previous = entries.put(key, viewModel);
        if (previous != null && previous != viewModel && previous instanceof ViewModel) {
            ((ViewModel) previous).dispose();
        }
    }

    /** Disposes every view model and empties the store; called when the owner is finished. */
    public void clear() {
        ArrayList<Object> values = new ArrayList<>(entries.values());
        entries.clear();
        for (Object value : values) {
            if (value instanceof ViewModel) {
                ((ViewModel) value).dispose();
            }
        }
    }
}
