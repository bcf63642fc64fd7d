package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function; the composable invokers use it as their (composer, changed flags)
 * restart lambda. It adds nothing to Function2.
 */
public interface BinaryCallback extends Function2 {
}
