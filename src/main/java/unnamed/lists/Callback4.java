package unnamed.lists;

import kotlin.jvm.functions.Function4;

/**
 * The content of a lazy list's or grid's run of items under the name the item renderers give it:
 * (item scope, index, composer, changed flags). {@link unnamed.Callback4} is the one-value callback.
 */
public interface Callback4 extends Function4 {
}
