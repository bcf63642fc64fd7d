package unnamed.dialog;

import unnamed.ActionCallback3;
import unnamed.ComposableContent;
import unnamed.ToolbarOptions;

/**
 * A dialog kept until it is closed: what dismissing it does, its window options and its content.
 * {@link unnamed.ToolbarRenderer} shows it; {@link unnamed.CachedHelper} is the app's other
 * cached helper.
 */
public final class CachedHelper {
    public final Object onAction;
    public final Object options;
    public final ComposableContent content;

    public CachedHelper(ActionCallback3 onAction, ToolbarOptions options, ComposableContent content) {
        this.onAction = onAction;
        this.options = options;
        this.content = content;
    }
}
