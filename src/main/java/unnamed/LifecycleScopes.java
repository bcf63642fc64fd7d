package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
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
            scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            SCOPES.put(lifecycle, scope);
            CoroutineScope created = scope;
            // The lifecycle may only be touched on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                cancelOnDestroy(lifecycle, created);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> cancelOnDestroy(lifecycle, created));
            }
            return scope;
        }
    }

    /** Cancels scope now if the lifecycle is already destroyed, otherwise when it is. */
    private static void cancelOnDestroy(Dispatcher3 lifecycle, CoroutineScope scope) {
        if (lifecycle.currentState == LifecycleStage.DESTROYED) {
            CoroutineScopeKt.cancel(scope, null);
            return;
        }
        lifecycle.addObserver(new LifecycleEventListener() {
            @Override
            public void onStateChanged(ComponentRegistry source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    CoroutineScopeKt.cancel(scope, null);
                }
            }
        });
    }
}
