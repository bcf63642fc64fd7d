package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's two-argument function: a composable body taking the composer and its changed flags,
 * or a suspend body taking its input and the continuation.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
