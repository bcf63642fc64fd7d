package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy list's content block as the grab-bag lambdas see it ({@link LazyScope} is the one). */
public interface LazyListScope {
    /** A run of count items; content gets the item scope and the index. */
    void items(int count, Function1 key, Function1 contentType, ComposableContent itemContent);
}
