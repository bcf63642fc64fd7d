package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument action (click handlers, lazy values); a Kotlin function as well.
 */
public interface BooleanFunction extends Function0<Object> {
}
