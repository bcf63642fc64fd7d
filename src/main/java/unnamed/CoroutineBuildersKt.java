package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders for Java callers, which cannot use Kotlin's default arguments.
 */
public final class CoroutineBuildersKt {

    private CoroutineBuildersKt() {
    }

    /**
     * Starts block as a new coroutine in scope and returns its job (kotlinx {@code launch}).
     * Bit 1 of mask means the context was left out and bit 2 that the start mode was left out;
     * calls that keep the start mode (bit 2 clear) are the ones that start undispatched, so the
     * block runs in the caller's frame up to its first suspension.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext resolved = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, resolved, start, block);
    }
}
