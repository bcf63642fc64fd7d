package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    /** The action extras' keys under which the app keeps an action's emphasis and style hints (the platform has no setter). */
    public static final String EMPHASIS_HINT = "unnamed.emphasisHint";
    public static final String STYLE_HINT = "unnamed.styleHint";

    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.getExtras().putInt(EMPHASIS_HINT, 0);
    }

    /**
     * Sets the text bit of the content change types when the node has a text-change entry and keeps the
     * event's existing bits. A blocking entry fails with ThrowHelper.illegalState instead.
     */
    public static final void updateTextChangeTypes(Builder2 node, AccessibilityEvent event) {
        Object blocking = node.get(ContentTags.BLOCKING_KEY);
        if (blocking == null) {
            Object textChange = node.get(ContentTags.TEXT_CHANGE_KEY);
            event.setContentChangeTypes((textChange != null ? AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT : 0) | event.getContentChangeTypes());
            return;
        }
        ThrowHelper.illegalState();
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.getExtras().putInt(STYLE_HINT, 0);
    }
}
