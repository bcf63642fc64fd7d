/*
 * Factory that builds a ContextualWidget from four untyped arguments by casting each one to its
 * widget type; a wrong argument type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextualFactory implements Factory {
    @Override
    public final Object create(Object host, Object context, Object config, Object listener) {
        return new ContextualWidget((WidgetHost) host, (Context) context, (WidgetConfig) config, (WidgetListener) listener);
    }
}
