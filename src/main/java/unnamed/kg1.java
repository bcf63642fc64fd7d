package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose implementers name their body {@link #i}; {@link #invoke} hands on
 * to it, so kotlin and kotlinx (launch, composable invokers) can call them as a Function2.
 */
public interface kg1 extends Function2<Object, Object, Object> {

    /** The function's body: (first, second) → result. */
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
