package unnamed;

/**
 * A layer of the text-on-image editor's items: with an offset block, it takes all the room it is
 * given and places its content at the pixel offset the block gives for the content's measured size
 * (both packed as two ints, x or width in the high word); with a layer
 * block, it draws its content turned by the {@link LayerSettings} that the block sets, around the
 * settings' origin.
 */
public final class OffsetLayer extends ModifierElement {
    final Callback3 offset;
    final Callback3 layer;

    public OffsetLayer(Callback3 offset, Callback3 layer) {
        this.offset = offset;
        this.layer = layer;
    }

    @Override
    public ModifierNode createNode() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((Node) node).element = this;
        node.invalidateMeasurement();
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetLayer && ((OffsetLayer) other).offset == offset && ((OffsetLayer) other).layer == layer;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(offset, layer);
    }

    /** The turn of a drawn layer: degrees clockwise, around a point given as fractions of its size. */
    public static final class LayerSettings {
        public float rotationZ;
        public float originX = 0.5f;
        public float originY = 0.5f;
    }

    static final class Node extends ModifierNode implements LayoutModifier2, DrawModifier {
        OffsetLayer element;

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            if (element.offset == null) {
                MeasuredPlaceable child = measurable.measure(c);
                return new MeasureResult(child.width, child.height, null, placement -> CanvasScope.place(placement, child, 0, 0));
            }
            MeasuredPlaceable child = measurable.measure(Constraints.loosen(c));
            int width = Constraints.hasBoundedWidth(c) ? Constraints.getMaxWidth(c) : child.width;
            int height = Constraints.hasBoundedHeight(c) ? Constraints.getMaxHeight(c) : child.height;
            long size = ((long) child.width << 32) | (child.height & 0xFFFFFFFFL);
            long position = ((Number) element.offset.invoke(size)).longValue();
            return new MeasureResult(width, height, null,
                    placement -> CanvasScope.place(placement, child, (int) (position >> 32), (int) position));
        }

        @Override
        public void draw(DrawContext scope) {
            if (element.layer == null) {
                scope.drawContent();
                return;
            }
            LayerSettings settings = new LayerSettings();
            element.layer.invoke(settings);
            int saved = scope.canvas.save();
            scope.canvas.rotate(settings.rotationZ, scope.width * settings.originX, scope.height * settings.originY);
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        }
    }
}
