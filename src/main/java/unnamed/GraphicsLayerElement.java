/*
 * Holds a graphics layer's transform, alpha, shadow, clip and effect settings as immutable values.
 * createNode builds a GraphicsLayerNode from these values and gives it a LayerInvalidator.
 * updateNode copies the same values onto an existing node and asks the node's layout node to
 * redraw. equals and hashCode cover all twenty fields, so an element with unchanged values
 * compares equal to the earlier one.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * This is a packed long, so it is compared and formatted through TransformOrigins rather than as a
     * plain number.
     */
    public final long transformOrigin;
    public final ShapeParams shape;
    public final boolean clip;
    public final RenderEffectSpec renderEffect;
    /**
     * Both shadow colors are packed longs, compared with ColorValue.equalColors and printed with
     * ColorValue.formatColor.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    public final ColorFilterHolder colorFilter;
    public final Outsets outsets;

    /**
     * Stores every argument as given, with no validation. shape and outsets must be non-null,
     * because hashCode calls their hashCode directly.
     */
    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ShapeParams shape, boolean clip, RenderEffectSpec renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilterHolder colorFilter, Outsets outsets) {
        this.scaleX = scaleX; this.scaleY = scaleY; this.alpha = alpha;
        this.translationX = translationX; this.translationY = translationY; this.shadowElevation = shadowElevation;
        this.rotationX = rotationX; this.rotationY = rotationY; this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance; this.transformOrigin = transformOrigin; this.shape = shape;
        this.clip = clip; this.renderEffect = renderEffect; this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor; this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode; this.colorFilter = colorFilter; this.outsets = outsets;
    }

    /**
     * Builds a fresh node that carries this element's values. The LayerInvalidator is created only
     * here, bound to the node itself, and updateNode never replaces it.
     */
    @Override public final ModifierNode createNode() {
        GraphicsLayerNode n = new GraphicsLayerNode();
        // This field list must match the ones in updateNode, equals, hashCode and toString. A
        // field added to only some of them would be lost on update or ignored when comparing.
        n.scaleX = this.scaleX; n.scaleY = this.scaleY; n.alpha = this.alpha;
        n.translationX = this.translationX; n.translationY = this.translationY;
        n.shadowElevation = this.shadowElevation; n.rotationX = this.rotationX;
        n.rotationY = this.rotationY; n.rotationZ = this.rotationZ;
        n.cameraDistance = this.cameraDistance; n.transformOrigin = this.transformOrigin;
        n.shape = this.shape; n.clip = this.clip; n.renderEffect = this.renderEffect;
        n.ambientShadowColor = this.ambientShadowColor; n.spotShadowColor = this.spotShadowColor;
        n.compositingStrategy = this.compositingStrategy; n.blendMode = this.blendMode;
        n.colorFilter = this.colorFilter; n.outsets = this.outsets;
        n.layerInvalidator = new LayerInvalidator(3, n);
        return n;
    }

    /**
     * Reuses an existing node instead of building a new one. The cast fails with
     * ClassCastException if the node is not a GraphicsLayerNode.
     */
    @Override public final void updateNode(ModifierNode node) {
        GraphicsLayerNode n = (GraphicsLayerNode) node;
        // Every field is overwritten, including unchanged ones, so the node ends up matching this
        // element exactly.
        n.scaleX = this.scaleX; n.scaleY = this.scaleY; n.alpha = this.alpha;
        n.translationX = this.translationX; n.translationY = this.translationY;
        n.shadowElevation = this.shadowElevation; n.rotationX = this.rotationX;
        n.rotationY = this.rotationY; n.rotationZ = this.rotationZ;
        n.cameraDistance = this.cameraDistance; n.transformOrigin = this.transformOrigin;
        n.shape = this.shape; n.clip = this.clip; n.renderEffect = this.renderEffect;
        n.ambientShadowColor = this.ambientShadowColor; n.spotShadowColor = this.spotShadowColor;
        n.compositingStrategy = this.compositingStrategy; n.blendMode = this.blendMode;
        n.colorFilter = this.colorFilter; n.outsets = this.outsets;
        // Only an attached node asks its layout node to redraw. A detached node keeps the new values
        // for its next draw.
        if (n.isAttached) {
            LayoutNode s = n.layoutNode;
            // A node not on a layout node has nothing to redraw yet.
            if (s != null) s.invalidateDraw();
        }
    }

    @Override public final int hashCode() {
        // Each field is folded in as k = (k + h) * 31 through helper calls, starting from scaleX's
        // hash. The fields are combined in a fixed order, so reordering them changes every hash.
        int k = Float.hashCode(this.scaleX) * 31;
        k = CanvasRestore.hashFloat(this.scaleY, k, 31);
        k = CanvasRestore.hashFloat(this.alpha, k, 31);
        k = CanvasRestore.hashFloat(this.translationX, k, 31);
        k = CanvasRestore.hashFloat(this.translationY, k, 31);
        k = CanvasRestore.hashFloat(this.shadowElevation, k, 31);
        k = CanvasRestore.hashFloat(this.rotationX, k, 31);
        k = CanvasRestore.hashFloat(this.rotationY, k, 31);
        k = CanvasRestore.hashFloat(this.rotationZ, k, 31);
        k = CanvasRestore.hashFloat(this.cameraDistance, k, 31);
        k = HashUtils.hashLong(k, 31, this.transformOrigin);
        // shape is dereferenced without a null check here, as outsets is on the last line.
        k = HashUtils.hashBoolean((this.shape.hashCode() + k) * 31, 31, this.clip);
        RenderEffectSpec e = this.renderEffect;
        // renderEffect and colorFilter may be null, and each then adds 0 before the multiply.
        k = (k + (e == null ? 0 : e.hashCode())) * 31;
        k = HashUtils.hashLong(HashUtils.hashLong(k, 31, this.ambientShadowColor), 31, this.spotShadowColor);
        k = HashUtils.mixInt(this.compositingStrategy, k, 31);
        k = HashUtils.mixInt(this.blendMode, k, 31);
        ColorFilterHolder f = this.colorFilter;
        k = (k + (f != null ? f.hashCode() : 0)) * 31;
        return this.outsets.hashCode() + k;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GraphicsLayerElement)) return false;
        GraphicsLayerElement o = (GraphicsLayerElement) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This matches the Float.hashCode used for the first field in hashCode.
        if (Float.compare(this.scaleX, o.scaleX) != 0) return false;
        if (Float.compare(this.scaleY, o.scaleY) != 0) return false;
        if (Float.compare(this.alpha, o.alpha) != 0) return false;
        if (Float.compare(this.translationX, o.translationX) != 0) return false;
        if (Float.compare(this.translationY, o.translationY) != 0) return false;
        if (Float.compare(this.shadowElevation, o.shadowElevation) != 0) return false;
        if (Float.compare(this.rotationX, o.rotationX) != 0) return false;
        if (Float.compare(this.rotationY, o.rotationY) != 0) return false;
        if (Float.compare(this.rotationZ, o.rotationZ) != 0) return false;
        if (Float.compare(this.cameraDistance, o.cameraDistance) != 0) return false;
        // The packed long fields use their own comparison helpers rather than ==, and the object
        // fields go through ErrorMapper.objectsEqual.
        if (!TransformOrigins.same(this.transformOrigin, o.transformOrigin)) return false;
        if (!ErrorMapper.objectsEqual(this.shape, o.shape)) return false;
        if (this.clip != o.clip) return false;
        if (!ErrorMapper.objectsEqual(this.renderEffect, o.renderEffect)) return false;
        if (!ColorValue.equalColors(this.ambientShadowColor, o.ambientShadowColor)) return false;
        if (!ColorValue.equalColors(this.spotShadowColor, o.spotShadowColor)) return false;
        if (this.compositingStrategy != o.compositingStrategy) return false;
        if (this.blendMode != o.blendMode) return false;
        if (!ErrorMapper.objectsEqual(this.colorFilter, o.colorFilter)) return false;
        return ErrorMapper.objectsEqual(this.outsets, o.outsets);
    }

    /**
     * Renders every field by name. Packed values are formatted by their helpers first, and the
     * compositing strategy is wrapped as CompositingStrategy(value=...).
     */
    @Override public final String toString() {
        String t = TransformOrigins.format(this.transformOrigin);
        String amb = ColorValue.formatColor(this.ambientShadowColor);
        String spot = ColorValue.formatColor(this.spotShadowColor);
        String cs = HashUtils.wrap(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String bm = BlendModes.blendModeToString(this.blendMode);
        StringBuilder sb = CanvasRestore.builderOf("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        sb.append(this.alpha); sb.append(", translationX=");
        sb.append(this.translationX); sb.append(", translationY="); sb.append(this.translationY);
        sb.append(", shadowElevation="); sb.append(this.shadowElevation);
        sb.append(", rotationX="); sb.append(this.rotationX); sb.append(", rotationY=");
        sb.append(this.rotationY); sb.append(", rotationZ="); sb.append(this.rotationZ);
        sb.append(", cameraDistance="); sb.append(this.cameraDistance);
        sb.append(", transformOrigin="); sb.append(t); sb.append(", shape=");
        sb.append(this.shape); sb.append(", clip="); sb.append(this.clip);
        sb.append(", renderEffect="); sb.append(this.renderEffect);
        sb.append(", ambientShadowColor=");
        CanvasRestore.appendFields(sb, amb, ", spotShadowColor=", spot, ", compositingStrategy=");
        CanvasRestore.appendFields(sb, cs, ", blendMode=", bm, ", colorFilter=");
        return sb.append(this.colorFilter).append(", outsets=").append(this.outsets).append(")").toString();
    }
}
