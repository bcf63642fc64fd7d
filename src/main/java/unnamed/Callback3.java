package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callback; it is a Kotlin function, so Kotlin code can call and pass it
 * as one.
 */
public interface Callback3 extends Function1<Object, Object> {
}
