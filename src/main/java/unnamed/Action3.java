package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The app's three-argument function: composable content with a receiver (the receiver, the
 * composer and the changed flags) and suspend steps with two arguments and a continuation. It is a
 * Kotlin function, so Kotlin code can call and pass it as one.
 */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
