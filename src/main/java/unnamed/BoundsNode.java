package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * The text magnifier's node ({@link BoundsElement}) over the platform's {@link Magnifier}: onStart
 * gives the point to magnify and onEnd where the magnifier shows (packed offsets in the host view,
 * from the density; NaN hides it).
 */
public final class BoundsNode extends ModifierNode {
    public Callback3 onStart;
    public Callback3 onEnd;
    public NodeAlignment alignment;
    public View view;
    public FloatContext floatContext;
    public Magnifier handle;

    public BoundsNode(Callback3 onStart, Callback3 onEnd, NodeAlignment alignment) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.alignment = alignment;
    }

    @Override
    public void onAttach() {
        recreate();
        refresh();
    }

    @Override
    public void onDetach() {
        if (handle != null) {
            handle.dismiss();
        }
        handle = null;
    }

    /** Drops the magnifier and makes a new one for the current host view, density and style. */
    public void recreate() {
        onDetach();
        LayoutNode node = ComposeVoiceUiHelpers.requireNodeCoordinator(this);
        view = node.owner;
        floatContext = node.density;
        if (view != null && alignment.isEnabled()) {
            handle = new Magnifier.Builder(view).setCornerRadius(alignment.cornerRadius).setElevation(alignment.elevation).build();
        }
    }

    /** Shows the magnifier at the callbacks' current points, or hides it when the source is unset. */
    public void refresh() {
        if (handle == null) {
            return;
        }
        long source = (Long) onStart.invoke(floatContext);
        float x = Float.intBitsToFloat((int) (source >> 32));
        float y = Float.intBitsToFloat((int) source);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            handle.dismiss();
            return;
        }
        long target = (Long) onEnd.invoke(floatContext);
        float tx = Float.intBitsToFloat((int) (target >> 32));
        float ty = Float.intBitsToFloat((int) target);
        if (Float.isNaN(tx) || Float.isNaN(ty)) {
            handle.show(x, y);
        } else {
            handle.show(x, y, tx, ty);
        }
    }
}
