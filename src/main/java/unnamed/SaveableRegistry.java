package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;

/**
 * The values that {@link RepoLoader#rememberSaveable} keeps for one activity: each remembered
 * value registers under its place in the composition, and when the activity saves its state they
 * go into the activity's saved-state registry; the values the previous instance saved are handed
 * back once, in order, to the values made at the same places after a recreation.
 */
public final class SaveableRegistry implements StateSaver {
    /** The key of this registry's Bundle in the activity's saved-state registry. */
    static final String KEY = "unnamed.SaveableRegistry";

    private final Bundle restored;
    private final LinkedHashMap<String, List<Function0<Object>>> providers = new LinkedHashMap<>();
    private final HashMap<String, Integer> consumed = new HashMap<>();

    SaveableRegistry(SavedStateRegistry registry) {
        restored = registry.consumeRestoredStateForKey(KEY);
        registry.registerSavedStateProvider(KEY, this);
    }

    /** The registry of the app's activity the context belongs to, or null outside one. */
    static SaveableRegistry of(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof StateFlowValue)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof StateFlowValue ? ((StateFlowValue) context).getSaveableRegistry() : null;
    }

    /** Whether the value fits in the activity's saved Bundle. */
    public boolean canBeSaved(Object value) {
        return isSupported(value);
    }

    /** Whether the value fits in a saved Bundle, whatever registry saves it. */
    public static boolean isSupported(Object value) {
        return value == null || value instanceof CharSequence || value instanceof Boolean || value instanceof Integer
                || value instanceof Long || value instanceof Float || value instanceof Double || value instanceof Bundle
                || value instanceof Parcelable || value instanceof Serializable;
    }

    /**
     * The next value the previous instance saved under the key, or {@link EmptyMarker#INSTANCE}
     * when it saved none (more).
     */
    Object consumeRestored(String key) {
        int index = consumed.getOrDefault(key, 0);
        consumed.put(key, index + 1);
        String slot = key + "/" + index;
        if (restored == null || !restored.containsKey(slot)) {
            return EmptyMarker.INSTANCE;
        }
        Object value = restored.get(slot);
        restored.remove(slot);
        return value;
    }

    void register(String key, Function0<Object> provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    void unregister(String key, Function0<Object> provider) {
        List<Function0<Object>> list = providers.get(key);
        if (list != null && list.remove(provider) && list.isEmpty()) {
            providers.remove(key);
        }
    }

    /** Each provider's value under its key and its order there; values no Bundle takes are left out. */
    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Function0<Object>>> entry : providers.entrySet()) {
            List<Function0<Object>> list = entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                Object value = list.get(i).invoke();
                if (canBeSaved(value)) {
                    bundle.putAll(CollectionUtils2.bundleOf(new Pair(entry.getKey() + "/" + i, value)));
                }
            }
        }
        return bundle;
    }

    /**
     * One remembered saveable value. A state is saved by its value, which is set on the state that
     * the factory makes after a recreation; other values are saved and handed back themselves.
     */
    static final class Entry implements RememberObserver, Function0<Object> {
        final SaveableRegistry registry;
        final String key;
        Object value;

        Entry(SaveableRegistry registry, String key, Function0<?> init) {
            this.registry = registry;
            this.key = key;
            value = init.invoke();
            Object saved = registry != null ? registry.consumeRestored(key) : EmptyMarker.INSTANCE;
            if (saved != EmptyMarker.INSTANCE) {
                if (value instanceof MutableState) {
                    ((MutableState) value).setValue(saved);
                } else {
                    value = saved;
                }
            }
        }

        @Override
        public Object invoke() {
            return value instanceof MutableState ? ((MutableState) value).getValue() : value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) {
                registry.register(key, this);
            }
        }

        @Override
        public void onForgotten() {
            if (registry != null) {
                registry.unregister(key, this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
