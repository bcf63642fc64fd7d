package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

/**
 * Reports nodes entering and leaving view to the autofill service under one AutofillId taken from
 * the host view. The host's text fields are the nodes: when the input focus moves from one field to
 * another ({@link TextInputAdapter#startInput}), the one left is reported as exited and the one
 * focused as entered with its bounds in the host, under a virtual id of its layout node.
 */
public final class AutofillVisibilityTracker implements VisibilityListener {
    public boolean attached;
    public final AutofillManager owner;
    /** The root of the host's tree. */
    public final LayoutNode scope;
    public final ComposeHostView view;
    /** The root node whose bounds the reported field bounds are clipped to. */
    public final LayoutNode layoutInfo;
    public final String tag;
    public final Rect boundsRect;
    public final AutofillId autofillId;
    /** The virtual ids reported as entered and not yet as exited. */
    public final java.util.Set<Integer> visibleIds;

    public AutofillVisibilityTracker(AutofillManager owner, LayoutNode scope, ComposeHostView view, LayoutNode layoutInfo, String tag) {
        this.owner = owner;
        this.scope = scope;
        this.view = view;
        this.layoutInfo = layoutInfo;
        this.tag = tag;
        this.boundsRect = new Rect();
        // Marks the view important for autofill before reading its id; a null id ends construction
        // with an exception.
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw HashUtils.illegalState("Required value was null.");
        } else {
            this.autofillId = id;
            this.visibleIds = new java.util.HashSet<>();
        }
    }

    @Override
    public final void a(ModifierNode oldNodes, ModifierNode newNodes) {
        ComposeHostView view = this.view;
        AutofillManager owner = this.owner;
        if (oldNodes != null) {
            LayoutNode oldNode = oldNodes.layoutNode;
            if (oldNode != null) {
                int oldId = System.identityHashCode(oldNode);
                if (visibleIds.remove(oldId)) {
                    owner.notifyViewExited(view, oldId);
                }
            }
        }
        if (newNodes != null) {
            LayoutNode newNode = ComposeVoiceUiHelpers.requireNodeCoordinator(newNodes);
            if (newNode != null && newNode.isMeasured()) {
                int newId = System.identityHashCode(newNode);
                LayoutNode layoutInfo = this.layoutInfo;
                int[] topLeft = newNode.positionInRoot();
                Rect rect = boundsRect;
                rect.set(topLeft[0], topLeft[1], topLeft[0] + newNode.getWidth(), topLeft[1] + newNode.getHeight());
                // A field scrolled wholly out of the root's bounds is not reported as entered;
                // one partly out reports the part that shows.
                if (rect.intersect(0, 0, layoutInfo.getWidth(), layoutInfo.getHeight())) {
                    visibleIds.add(newId);
                    owner.notifyViewEntered(view, newId, new Rect(rect));
                }
            }
        }
    }
}
