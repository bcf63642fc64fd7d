package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose implementers name their body {@link #a}; {@link #invoke} hands on
 * to it, so kotlin and kotlinx can call them as a Function1.
 */
public interface wf1 extends Function1<Object, Object> {

    /** The function's body: argument → result. */
    Object a(Object argument);

    @Override
    default Object invoke(Object argument) {
        return a(argument);
    }
}
