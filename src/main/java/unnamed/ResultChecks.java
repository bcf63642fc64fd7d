package unnamed;

import kotlin.ResultKt;

/**
 * Checks on the value a coroutine body is resumed with, for Java suspend lambdas.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure's exception when {@code result} is a failed kotlin Result; otherwise does nothing. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@link #throwOnFailure} under the name the media coroutines call. */
    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }
}
