package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Interceptor {
    /**
     * Returns an untyped result whose meaning is up to each implementation.
     */
    Object intercept(Function2 block, Continuation continuation);
}
