package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    /**
     * Sets bit 1 of the text change types when the node has a text-change entry and keeps the
     * event's existing bits. A blocking entry goes to RuntimeChecks.fail instead.
     */
    public static final void updateTextChangeTypes(FrameRequest frameRequest, AccessibilityEvent event) {
        SemanticsNode node = frameRequest.node;
        Object blocking = node.i.g(ContentTags.BLOCKING_KEY);
        if (blocking == null) {
            Object textChange = node.i.g(ContentTags.TEXT_CHANGE_KEY);
            event.setTextChangeTypes((textChange != null ? 1 : 0) | event.getTextChangeTypes());
            return;
        }
        RuntimeChecks.fail();
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
