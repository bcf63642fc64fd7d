/*
 * Holds two callbacks and an alignment and hands them to a new BoundsNode in createNode. In
 * updateNode it pushes them into an existing node, recreates that node when it has a handle and
 * its alignment, owner view or density has shifted, and always refreshes it afterwards.
 */
package unnamed;

import android.view.View;

/**
 * The text magnifier's modifier element (Compose's MagnifierElement): creates and updates a BoundsNode; equality is identity, so any new
 * instance counts as changed.
 */
public final class BoundsElement extends ModifierElement {
    public final Callback3 onStart;
    public final Callback3 onEnd;
    public final NodeAlignment alignment;

    public BoundsElement(Callback3 callback3, Callback3 callback32, NodeAlignment nodeAlignment) {
        this.onStart = callback3;
        this.onEnd = callback32;
        this.alignment = nodeAlignment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final ModifierNode createNode() {
        return new BoundsNode(this.onStart, this.onEnd, this.alignment);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        BoundsNode node = (BoundsNode) modifierNode;
        // Throws NullPointerException if the node is null, before any field is copied.
        node.getClass();
        // The old alignment, view and density are read before they are overwritten, so the
        // comparison below sees the previous values.
        NodeAlignment oldAlignment = node.alignment;
        View view = node.view;
        FloatContext floatContext = node.floatContext;
        node.onStart = this.onStart;
        node.onEnd = this.onEnd;
        NodeAlignment newAlignment = this.alignment;
        node.alignment = newAlignment;
        View view2 = ComposeVoiceUiHelpers.requireNodeCoordinator(node).owner;
        FloatContext floatContext2 = ComposeVoiceUiHelpers.requireNodeCoordinator(node).density;
        if (node.handle != null) {
            float f = Float.NaN;
            float f2 = Float.NaN;
            // Both sizes are fixed at NaN, so the first test always passes and the block runs
            // whenever a handle exists.
            if ((Float.isNaN(f) && Float.isNaN(f2)) || newAlignment.isEnabled()) {
                // Recreation then turns on whether the alignment, the coordinator's owner view or
                // its density differs from what the node held before.
                if (!Dp.areEqual(f, Float.NaN) || !Dp.areEqual(f2, Float.NaN) || !newAlignment.equals(oldAlignment) || !view2.equals(view) || !ErrorMapper.objectsEqual(floatContext2, floatContext)) {
                    node.recreate();
                }
            }
        }
        // Runs on every update, whether or not the node was recreated.
        node.refresh();
    }

    @Override
    public final int hashCode() {
        // Mixes onStart with fixed NaN and flag constants, then onEnd and alignment, using
        // multiplier 31; only those three fields vary between instances.
        int f = HashUtils.hashBoolean(CanvasRestore.hashFloat(Float.NaN, CanvasRestore.hashFloat(Float.NaN, HashUtils.hashLong(HashUtils.hashBoolean(CanvasRestore.hashFloat(Float.NaN, this.onStart.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31, true);
        int i = (this.onEnd.hashCode() + f) * 31;
        return this.alignment.hashCode() + i;
    }
}
