package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Starting a coroutine, under the name the subtitle screens call it by; see {@link CoroutineBuildersKt#launch}. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, block, mask);
    }
}
