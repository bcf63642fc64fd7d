/*
 * Builds three modifiers for the karaoke player, each as an element whose createNode makes a node
 * holding a reference back to that element. When a new element replaces an old one, updateNode
 * repoints the existing node at it and invalidates measurement (placement) or drawing (layer and
 * draw block). Equality compares the spec by value but the two blocks by identity, so a freshly
 * built lambda always counts as different.
 */
package unnamed;

import unnamed.player.ShapeSpec;

/**
 * The karaoke player's modifiers under their short names: a place in its box ({@link #N}), a
 * layer that a block sets up ({@link #D}) and a draw block ({@link #drawBehind}).
 */
public final class bu {
    private bu() {
    }

    /** The content placed at the spec's point of the box it fills. */
    public static Modifier N(cj2 modifier, ShapeSpec spec) {
        return ((Modifier) modifier).then(new PlaceElement(spec));
    }

    /**
     * The content drawn as a layer that block sets (given the {@link DrawContext2}: alpha, scale,
     * translation, pivot, clip), each time it is drawn.
     */
    public static Modifier D(cj2 modifier, wf1 block) {
        return ((Modifier) modifier).then(new LayerElement(block));
    }

    /** Draws with onDraw (given the {@link DrawContext}) behind the content. */
    public static Modifier drawBehind(Modifier modifier, wf1 onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    private static final class PlaceElement extends ModifierElement {
        final ShapeSpec spec;

        PlaceElement(ShapeSpec spec) {
            this.spec = spec;
        }

        @Override
        public ModifierNode createNode() {
            PlaceNode node = new PlaceNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((PlaceNode) node).element = this;
            // The spec's point changes where the child goes, so measurement must run again;
            // invalidating drawing alone would keep the old position.
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PlaceElement && ((PlaceElement) other).spec.equals(spec);
        }

        @Override
        public int hashCode() {
            return spec.hashCode();
        }
    }

    private static final class PlaceNode extends ModifierNode implements LayoutModifier2 {
        PlaceElement element;

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long c) {
            // The child may be smaller than the box; loosening lets it take its own size, which
            // the centring below depends on.
            MeasuredPlaceable child = measurable.measure(Constraints.loosen(c));
            // Fills the bounded maximum in each axis and falls back to the child's size only when
            // that axis is unbounded.
            int width = Constraints.hasBoundedWidth(c) ? Constraints.getMaxWidth(c) : child.width;
            int height = Constraints.hasBoundedHeight(c) ? Constraints.getMaxHeight(c) : child.height;
            ShapeSpec spec = element.spec;
            // Centres the child on the point horizontally, or ends it at the point when endAt is
            // set: with x 100 and width 40 this gives 80, or 60 with endAt; y 50 and height 30
            // give 35.
            int x = Math.round(spec.endAt ? spec.x - child.width : spec.x - child.width / 2f);
            int y = Math.round(spec.y - child.height / 2f);
            return new MeasureResult(width, height, null, placement -> CanvasScope.place(placement, child, x, y));
        }
    }

    private static final class LayerElement extends ModifierElement {
        final wf1 block;

        LayerElement(wf1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode createNode() {
            LayerNode node = new LayerNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((LayerNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerElement && ((LayerElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    private static final class LayerNode extends ModifierNode implements DrawModifier {
        LayerElement element;

        @Override
        public void draw(DrawContext scope) {
            // Runs block on every draw with a fresh context of the current size, so the values it
            // sets are taken anew each frame.
            DrawContext2 layer = new DrawContext2(scope, scope.getSize());
            element.block.invoke(layer);
            int saved = scope.canvas.save();
            layer.transform(scope.canvas);
            if (layer.alpha < 1f) {
                // The alpha layer is added only below 1; a negative alpha is clamped to 0, and 0.5
                // gives round(127.5) = 128.
                scope.canvas.saveLayerAlpha(null, Math.round(Math.max(0f, layer.alpha) * 255));
            }
            scope.drawContent();
            // Restoring to the count saved before the transform also pops the alpha layer, leaving
            // the canvas as it was.
            scope.canvas.restoreToCount(saved);
        }
    }

    private static final class DrawElement extends ModifierElement {
        final wf1 onDraw;

        DrawElement(wf1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode createNode() {
            DrawNode node = new DrawNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((DrawNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawElement && ((DrawElement) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    private static final class DrawNode extends ModifierNode implements DrawModifier {
        DrawElement element;

        @Override
        public void draw(DrawContext scope) {
            // onDraw runs before the content, so the content paints over whatever it drew.
            element.onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
