package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Grab-bag of static helpers that files reach under this name; so far the structured-concurrency
 * scope of coroutines.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** See {@link ModifierMaterializer#materialize}. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** See {@link ComposeHelpers#listOf}. */
    public static java.util.List listOf(Object[] items) {
        return ComposeHelpers.listOf(items);
    }

    /** See {@link CollectionUtils2#throwIndexOverflow}. */
    public static void throwIndexOverflow() {
        CollectionUtils2.throwIndexOverflow();
    }

    /**
     * Runs the suspend block with a new coroutine scope (kotlinx's coroutineScope): it returns when
     * the block and every coroutine it started have finished, and fails if one of them fails.
     */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
