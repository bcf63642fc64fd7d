package unnamed;

import java.util.HashMap;

/**
 * What lives as long as the app: its main coroutine scope, in which the genjutsu form's uploads
 * and order run (so that they finish when the form leaves), and the objects kept under a key (the
 * forms' drafts), made on first use.
 */
public final class ScopeRegistry {
    public static final AppScope MAIN_SCOPE = AppScope.INSTANCE;
    private static final HashMap<String, Object> KEPT = new HashMap<>();

    private ScopeRegistry() {
    }

    /** The object kept under key, made by factory the first time it is asked for. */
    public static synchronized Object obtain(String key, kotlin.jvm.functions.Function0 factory) {
        Object kept = KEPT.get(key);
        if (kept == null) {
            kept = factory.invoke();
            KEPT.put(key, kept);
        }
        return kept;
    }
}
