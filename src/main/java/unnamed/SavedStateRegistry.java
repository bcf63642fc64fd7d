package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Parts of a screen register a provider under a key; when the activity saves its state each
 * provider's Bundle is stored under that key, and after a restore each part takes its own Bundle
 * back once.
 */
public final class SavedStateRegistry {
    /** The key in the activity's Bundle under which all parts' Bundles are kept. */
    public static final String SAVED_KEY = "unnamed.SavedStateRegistry";

    private final LinkedHashMap<String, Function0<Bundle>> providers = new LinkedHashMap<>();
    private Bundle restored;
    private boolean isRestored;

    public void registerSavedStateProvider(String key, Function0<Bundle> provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    /**
     * The Bundle saved under {@code key}, or null if none; it is handed out once. Only valid once
     * the owner has been created.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    /** Takes the Bundles saved by a previous instance (null on a first start). */
    public void performRestore(Bundle savedInstanceState) {
        if (isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restored = savedInstanceState != null ? savedInstanceState.getBundle(SAVED_KEY) : null;
        isRestored = true;
    }

    /** Writes every provider's Bundle, and the restored ones nobody took yet, into {@code outState}. */
    public void performSave(Bundle outState) {
        Bundle all = new Bundle();
        if (restored != null) {
            all.putAll(restored);
        }
        for (Map.Entry<String, Function0<Bundle>> entry : providers.entrySet()) {
            all.putBundle(entry.getKey(), entry.getValue().invoke());
        }
        if (!all.isEmpty()) {
            outState.putBundle(SAVED_KEY, all);
        }
    }
}
