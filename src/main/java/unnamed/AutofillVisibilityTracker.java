package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

/**
 * Reports nodes entering and leaving view to the autofill service under one AutofillId taken from
 * the host view.
 */
public final class AutofillVisibilityTracker extends TrackerBase implements VisibilityListener {
    public boolean attached;
    public final AppStorage owner;
    public final ViewScope scope;
    public final AndroidOwner view;
    public final LayoutInfo layoutInfo;
    public final String tag;
    public final Rect boundsRect;
    public final AutofillId autofillId;
    public final VisibleIdSet visibleIds;

    public AutofillVisibilityTracker(AppStorage owner, ViewScope scope, AndroidOwner view, LayoutInfo layoutInfo, String tag) {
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
            this.visibleIds = new VisibleIdSet();
        }
    }

    @Override
    public final void a(NodeRef oldNodes, NodeRef newNodes) {
        AndroidOwner view = this.view;
        AppStorage owner = this.owner;
        if (oldNodes != null) {
            LayoutNode oldNode = ComposeVoiceUiHelpers.requireNodeCoordinator(oldNodes);
            if (oldNode != null) {
                NodeChain chain = oldNode.w();
                if (chain != null && CompositionUtils.A(chain)) {
                    int oldId = oldNode.j;
                    owner.L().notifyViewExited(view, oldId);
                }
            }
        }
        if (newNodes != null) {
            LayoutNode newNode = ComposeVoiceUiHelpers.requireNodeCoordinator(newNodes);
            if (newNode != null) {
                NodeChain chain = newNode.w();
                if (chain != null && CompositionUtils.A(chain)) {
                    int newId = newNode.j;
                    LayoutInfo layoutInfo = this.layoutInfo;
                    LayoutNode layoutNode = (LayoutNode) layoutInfo.a.b(newId);
                    // A node whose o field is -4 is not reported as entered.
                    if (layoutNode != null && layoutNode.o != -4) {
                        BoundsStore store = layoutInfo.c;
                        int newIdx = layoutInfo.e(layoutNode);
                        long[] arr = (long[]) store.k;
                        // Bounds sit as two longs per node, each with x in the high 32 bits and y
                        // in the low 32; for example 0x0000000A00000014 gives left 10, top 20.
                        long packedTopLeft = arr[newIdx];
                        long packedBottomRight = arr[newIdx + 1];
                        Rect rect = new Rect((int) (packedTopLeft >> 32), (int) packedTopLeft, (int) (packedBottomRight >> 32), (int) packedBottomRight);
                        owner.L().notifyViewEntered(view, newId, rect);
                    }
                }
            }
        }
    }
}
