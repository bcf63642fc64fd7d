/*
 * Carries three settings, origin, bounds and mode, for a CachedMeasurePolicy node: createNode
 * builds a fresh node from them and updateNode copies them onto an existing one. equals and
 * hashCode both use exactly these three values.
 */
package unnamed;

import unnamed.anchored.StateHolder;

final class StyleKey extends ModifierElement {
    public final StateHolder origin;
    public final SuspendFunction bounds;
    public final Orientation mode;

    public StyleKey(StateHolder origin, SuspendFunction bounds, Orientation mode) {
        this.origin = origin;
        this.bounds = bounds;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleKey)) {
            return false;
        }
        StyleKey styleKey = (StyleKey) other;
        // mode is compared by reference, while origin and bounds go through
        // ErrorMapper.objectsEqual.
        if (!ErrorMapper.objectsEqual(this.origin, styleKey.origin) || !ErrorMapper.objectsEqual(this.bounds, styleKey.bounds) || this.mode != styleKey.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        CachedMeasurePolicy node = new CachedMeasurePolicy();
        node.anchoredState = this.origin;
        node.loader = this.bounds;
        node.orientation = this.mode;
        return node;
    }

    @Override
    public final int hashCode() {
        int i = this.origin.hashCode() * 31;
        // The boolean argument is the constant false, so the hash varies only with origin, bounds
        // and mode.
        int combined = HashUtils.hashBoolean((this.bounds.hashCode() + i) * 31, 31, false);
        return this.mode.hashCode() + combined;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // The node must be a CachedMeasurePolicy, as createNode produces; any other type fails the
        // cast.
        CachedMeasurePolicy styleNode = (CachedMeasurePolicy) node;
        styleNode.anchoredState = this.origin;
        styleNode.loader = this.bounds;
        styleNode.orientation = this.mode;
    }
}
