package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scopes tied to a lifecycle owner such as the activity: one scope per lifecycle,
 * running its blocks on the main looper (at once when already on the main thread) and cancelled
 * when the lifecycle reaches ON_DESTROY.
 */
public final class LifecycleScopes {

    /** The scope made for each lifecycle; weak, so a destroyed owner is not kept alive. */
    private static final Map<Dispatcher3, CoroutineScope> SCOPES = new WeakHashMap<>();

    private LifecycleScopes() {
    }

    /**
     * The owner's scope, made on the first call. It has a supervisor job, so one failed block does
     * not cancel the others. A scope asked for after the owner was destroyed comes back cancelled,
     * so nothing launched in it runs.
     */
    public static CoroutineScope getOrCreateAppScope(ComponentRegistry owner) {
        Dispatcher3 lifecycle = owner.getLifecycle();
        synchronized (SCOPES) {
            CoroutineScope scope = SCOPES.get(lifecycle);
            if (scope != null) {
                return scope;
            }
            // The scope listens to the lifecycle from the main thread (j62.register), where the
            // lifecycle may be touched, and is cancelled on ON_DESTROY.
            j62 created = new j62(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            SCOPES.put(lifecycle, created);
            created.register();
            return created;
        }
    }
}
