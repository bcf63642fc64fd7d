package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Creates and cancels standalone coroutine scopes (kotlinx {@code CoroutineScope(...)} and
 * {@code scope.cancel()}).
 */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** A scope on context; a job is added when context has none, so the scope can be cancelled. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Cancels the scope's job and with it every coroutine launched in the scope; cause may be
     * null. Throws IllegalStateException when the scope has no job.
     */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
