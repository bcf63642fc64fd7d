package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments whose implementers name their body {@link #b}; {@link #invoke} hands
 * on to it, so kotlin and kotlinx can call them as a Function0.
 */
public interface uf1 extends Function0<Object> {

    /** The function's body: produces its value. */
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
