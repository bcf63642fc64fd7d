package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function whose implementers name their body {@link #g} (a composable item
 * body: its scope, the composer and the changed flags); {@link #invoke} hands on to it.
 */
public interface lg1 extends Function3<Object, Object, Object, Object> {
    /** The function's body. */
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
