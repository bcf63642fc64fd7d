package unnamed;

/**
 * Checks on the value a coroutine body is resumed with, under the short name that the raw-named
 * state machines (Java and Kotlin) call.
 */
public final class xm1 {
    private xm1() {
    }

    /** Rethrows the failure the body was resumed with; a plain value passes. */
    public static void I(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
