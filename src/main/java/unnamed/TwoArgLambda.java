package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda (a composable body with its composer and flags, or a callback of two values). */
public interface TwoArgLambda extends Function2<Object, Object, Object> {
}
