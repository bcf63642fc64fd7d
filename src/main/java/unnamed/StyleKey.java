package unnamed;

/**
 * Element key for a style node; equal keys let an existing node be updated instead of recreated.
 */
final class StyleKey extends NodeElement {
    public final StyleOrigin origin;
    public final ObjectWrapper bounds;
    public final StyleOrientation mode;

    public StyleKey(StyleOrigin origin, ObjectWrapper bounds, StyleOrientation mode) {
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
        // Mode is compared by identity while origin and bounds go through the helper.
        if (!ErrorMapper.objectsEqual(this.origin, styleKey.origin) || !ErrorMapper.objectsEqual(this.bounds, styleKey.bounds) || this.mode != styleKey.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        StyleNode node = new StyleNode();
        node.origin = this.origin;
        node.bounds = this.bounds;
        node.mode = this.mode;
        return node;
    }

    @Override
    public final int hashCode() {
        int i = this.origin.hashCode() * 31;
        // A constant false flag is folded into the hash, so it stays consistent with equals, which
        // ignores that flag.
        int combined = HashUtils.hashBoolean((this.bounds.hashCode() + i) * 31, 31, false);
        return this.mode.hashCode() + combined;
    }

    @Override
    public final void update(ModifierNode node) {
        StyleNode styleNode = (StyleNode) node;
        styleNode.origin = this.origin;
        styleNode.bounds = this.bounds;
        styleNode.mode = this.mode;
    }
}
