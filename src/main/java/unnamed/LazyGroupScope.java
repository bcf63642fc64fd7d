package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy grid's content block as the grab-bag lambdas see it ({@link LazyScope} is the one). */
public interface LazyGroupScope extends LazyListScope {
    /** One item spanning the columns that span gives for the grid's column count. */
    void item(Object key, Function1 span, Object contentType, ComposableContent content);

    /**
     * A header over the grid's whole width, in its place among the items (it scrolls with them:
     * the plain form of a sticky header); key and content type as given.
     */
    static void stickyHeader$default(LazyGroupScope scope, Object key, Object contentType, ComposableContent content, int defaults) {
        scope.item(key, columns -> columns, contentType, content);
    }
}
