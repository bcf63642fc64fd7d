package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.dialog.CachedHelper;

/**
 * The content of a dialog that {@link ToolbarRenderer} shows; kind 1 composes the held dialog's
 * own content.
 */
public final class ToolbarContentLambda implements Function2 {
    public final int kind;
    public final CachedHelper helper;

    public ToolbarContentLambda(int kind, CachedHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("No content for kind " + kind);
        }
        helper.content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
