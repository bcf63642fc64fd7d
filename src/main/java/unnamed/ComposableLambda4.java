package unnamed;

import kotlin.jvm.functions.Function4;

/** A composable lambda of a lazy run's item: the item scope, the index, the composer and the changed flags. */
public interface ComposableLambda4 extends Function4 {
}
