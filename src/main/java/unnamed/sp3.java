package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;

/** Modifier materializing, a one-element list and a suspending wait under their short names. */
public final class sp3 {
    private sp3() {
    }

    /** {@link ListUtils#materializeModifier}. */
    public static Modifier K(vh1 composer, cj2 modifier) {
        return ListUtils.materializeModifier((Composer) composer, (Modifier) modifier);
    }

    /** A list holding the one element (null too). */
    public static List H(Object element) {
        return Collections.singletonList(element);
    }

    /** Waits {@code millis} ms in a suspend body: {@link CoroutineSupport#delayMillis}. */
    public static Object x(long millis, Continuation<Object> completion) {
        return CoroutineSupport.delayMillis(millis, completion);
    }

    /** A list of the elements. */
    public static List I(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** Fails as an index past Integer.MAX_VALUE does. */
    public static void X() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
