package unnamed.account;

import kotlin.jvm.functions.Function2;

/**
 * A composable body, (composer, changed) → Unit, under the name that the update prompt's lambdas
 * (ChangelogLambda) give it; {@code unnamed.Callback2} is another class of that name.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
