package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * Shows {@link #icon} as the mouse pointer while the pointer hovers over its layout node: a
 * hover enter makes the node {@link #active} and sets the icon on the view, a hover exit (or the
 * event stream ending, or the node leaving) puts the view's default pointer back.
 */
public final class HoverIconNode extends ModifierNode implements EventListener {
    public BufferHolder icon;
    /** True while the pointer is over the node, so the icon is the one shown. */
    public boolean active;
    /** The view whose pointer is set; null for the host view the node is in. */
    private final View view;

    public HoverIconNode(BufferHolder icon, View view) {
        this.icon = icon;
        this.view = view;
    }

    /** The view the icon goes on, or null while the node is on no host. */
    private View target() {
        if (view != null) {
            return view;
        }
        return layoutNode != null ? layoutNode.owner : null;
    }

    /** Sets the current icon on the view; called on enter and when an active node's icon changes. */
    public void updateIcon() {
        View target = target();
        if (target != null) {
            target.setPointerIcon(PointerIcon.getSystemIcon(target.getContext(), icon.id));
        }
    }

    /** Leaves the hover: the view shows its default pointer again. */
    private void clearIcon() {
        if (!active) {
            return;
        }
        active = false;
        showDefaultIcon();
    }

    /** Puts the view's default pointer back, whether or not the pointer is over the node. */
    public void showDefaultIcon() {
        View target = target();
        if (target != null) {
            target.setPointerIcon(null);
        }
    }

    @Override
    public void onEvent(PointerEventData event, EventPass pass, long time) {
        if (pass != EventPass.Main) {
            return;
        }
        int kind = PointerEventKindsKt.getKind(event);
        // Kind 4 is a hover enter, kind 5 a hover exit.
        if (kind == 4) {
            active = true;
            updateIcon();
        } else if (kind == 5) {
            clearIcon();
        }
    }

    @Override
    public void onStop() {
        clearIcon();
    }

    @Override
    public void onDetach() {
        clearIcon();
    }
}
