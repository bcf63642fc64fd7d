package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function under the name some files give it: a composable body (composer, changed
 * flags), a fold step of a coroutine context (accumulator, element), or a suspend body (input,
 * continuation). Implementers give {@code invoke(Object, Object)}.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
