package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One node of the layout tree that composition builds: children, a measure policy that sizes and
 * places them, and a modifier chain. The chain is split into layers: each layout modifier
 * (padding, size) is one layer wrapping the next, the innermost layer runs the measure policy,
 * and draw, clip and pointer nodes belong to the layer just inside them, so they see that
 * layer's bounds (a background before padding covers the padding, one after it does not).
 */
public final class LayoutNode implements LayoutCoordinates {
    /** Makes the nodes that composition emits for layouts, texts and images. */
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    /** {@link #CONSTRUCTOR} under the name the tool panel uses. */
    public static final NodeFactory constructor = CONSTRUCTOR;
    /** {@link #CONSTRUCTOR} under the name the assistant's screens use. */
    public static final NodeFactory FACTORY = CONSTRUCTOR;
    /** {@link #CONSTRUCTOR} under the name the showcase cards use. */
    public static final NodeConstructor factory = LayoutNode::new;

    /** Sizes and places the children; a node without one stacks them at its top-left. */
    public static final MeasurePolicy DEFAULT_POLICY = BoxPolicy.TOP_START;

    private final ArrayList<LayoutNode> children = new ArrayList<>();
    private LayoutNode parent;
    /** The Android view this node hosts, when it hosts one (Android-view interop); none so far. */
    public InteropHost interopHost;
    /** The host while the node is in its tree. */
    ComposeHostView owner;

    public MeasurePolicy measurePolicy = DEFAULT_POLICY;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public LocalsMap localMap = LocalsMap.EMPTY;
    public int compositeKeyHash;
    /**
     * True while the node is out of the tree after the applier removed it; composition must not
     * apply changes to it then. Inserting it again makes it active.
     */
    public boolean deactivated;
    public FloatContext density = new DefaultDensity(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    private final ArrayList<ModifierElement> elements = new ArrayList<>();
    private final ArrayList<ModifierNode> nodes = new ArrayList<>();
    /** The outermost layer; its position is the node's position in its parent. */
    Layer outerCoordinator = new Layer(null);
    /**
     * The node's measure and layout state: what it is doing, which of its passes are pending, how
     * many nodes of its subtree have pending passes, and whether its parent placed it.
     */
    public final LayoutNodeLayoutDelegate layoutDelegate = new LayoutNodeLayoutDelegate(this);

    {
        // A new node has not been measured yet.
        layoutDelegate.measurePending = true;
        layoutDelegate.setMeasurePending(true);
    }

    /** The parent, or null for the root and for detached nodes. */
    public LayoutNode getParent() {
        return parent;
    }

    /** The children in drawing order. */
    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** The children in drawing order, as a vector that passes walk by index. */
    public NodeVector children() {
        return new NodeVector(children.toArray(), children.size());
    }

    /** The children in drawing order, as a list over {@link #children()}. */
    public List<LayoutNode> childList() {
        return new VectorList(children());
    }

    /** The innermost layer: the one that runs the measure policy and places the children. */
    public InnerNodeCoordinator innerCoordinator() {
        Layer layer = outerCoordinator;
        while (layer.inner != null) {
            layer = layer.inner;
        }
        return layer;
    }

    /** The modifier nodes, outermost first. */
    public List<ModifierNode> getNodes() {
        return Collections.unmodifiableList(nodes);
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    /** Left edge in the parent's content, in pixels. */
    public int getX() {
        return outerCoordinator.x;
    }

    /** Top edge in the parent's content, in pixels. */
    public int getY() {
        return outerCoordinator.y;
    }

    /** The parent node's coordinates, or null for the root and for detached nodes. */
    @Override
    public LayoutCoordinates getParentLayoutCoordinates() {
        return parent;
    }

    /** Whether the node has been measured since it was made or last asked to remeasure. */
    public boolean isMeasured() {
        return !layoutDelegate.measurePending;
    }

    /** The position of the top-left corner in the host's coordinates. */
    public int[] positionInRoot() {
        int x = outerCoordinator.x;
        int y = outerCoordinator.y;
        for (LayoutNode n = parent; n != null; n = n.parent) {
            for (Layer layer = n.outerCoordinator; layer != null; layer = layer.inner) {
                x += layer.x;
                y += layer.y;
            }
        }
        return new int[] {x, y};
    }

    /** The measured size, width in the high word and height in the low word. */
    @Override
    public long packedSize() {
        return ((long) getWidth() << 32) | (getHeight() & 0xFFFFFFFFL);
    }

    /** Adds the node's position in the host to the packed point. */
    @Override
    public long localToRoot(long relativeToLocal) {
        int[] origin = positionInRoot();
        float x = origin[0] + Float.intBitsToFloat((int) (relativeToLocal >> 32));
        float y = origin[1] + Float.intBitsToFloat((int) relativeToLocal);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Adds a child at the index, for the applier. */
    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("node already has a parent");
        }
        child.parent = this;
        child.deactivated = false;
        child.outerCoordinator.wrappedBy = innerCoordinator();
        children.add(index, child);
        if (child.layoutDelegate.measureDependentCount > 0) {
            layoutDelegate.updateMeasureDependents(layoutDelegate.measureDependentCount + 1);
        }
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    /** Removes count children from the index, for the applier. */
    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (owner != null) {
                child.detach();
            }
            child.layoutDelegate.measurePassDelegate.isPlaced = false;
            if (child.layoutDelegate.measureDependentCount > 0) {
                layoutDelegate.updateMeasureDependents(layoutDelegate.measureDependentCount - 1);
            }
            child.parent = null;
            child.deactivated = true;
            child.outerCoordinator.wrappedBy = null;
        }
        requestRemeasure();
    }

    /** Moves count children from one index to another, for the applier. */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int src = from > to ? from + i : from;
            int dst = from > to ? to + i : to + count - 2;
            children.add(dst, children.remove(src));
        }
        requestRemeasure();
    }

    /** Removes every child. */
    public void removeAll() {
        removeAt(0, children.size());
    }

    /** Replaces the modifier chain; nodes of unchanged element classes are kept and updated. */
    public void setModifier(Modifier modifier) {
        if (modifier == this.modifier) {
            return;
        }
        this.modifier = modifier;
        ArrayList<ModifierElement> next = new ArrayList<>();
        modifier.foldIn(next, (list, element) -> {
            if (element instanceof ModifierElement) {
                list.add((ModifierElement) element);
            }
            return list;
        });
        ArrayList<ModifierNode> nextNodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            ModifierElement element = next.get(i);
            ModifierElement old = i < elements.size() ? elements.get(i) : null;
            if (old != null && old.getClass() == element.getClass()) {
                ModifierNode node = nodes.get(i);
                if (!old.equals(element)) {
                    element.updateNode(node);
                    if (node.getShouldAutoInvalidate()) {
                        invalidateDraw();
                    }
                }
                nextNodes.add(node);
            } else {
                nextNodes.add(element.createNode());
            }
        }
        for (ModifierNode node : nodes) {
            if (!nextNodes.contains(node) && node.isAttached) {
                node.detach();
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(nextNodes);
        if (owner != null) {
            for (ModifierNode node : nodes) {
                if (!node.isAttached) {
                    node.attach(this);
                }
            }
        }
        rebuildLayers();
        // The parent data may have changed with the chain: placement hands it on to the parent.
        layoutDelegate.measurePassDelegate.placeRequired = true;
        requestRemeasure();
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    /** Keeps the composition locals of the node's place, for the modifier nodes that read them. */
    public void setLocalMap(LocalsMap localMap) {
        this.localMap = localMap;
    }

    public void setDensity(FloatContext density) {
        this.density = density;
        requestRemeasure();
    }

    public void setLayoutDirection(LayoutDirection direction) {
        this.layoutDirection = direction;
        requestRemeasure();
    }

    /** Marks the tree for a new measure and layout on the host's next frame. */
    public void requestRemeasure() {
        layoutDelegate.measurePending = true;
        layoutDelegate.setMeasurePending(true);
        if (owner != null) {
            owner.onLayoutChanged();
        }
    }

    /** Marks the node for a new placement on the host's next frame; its size stays as measured. */
    public void requestRelayout() {
        layoutDelegate.layoutPending = true;
        layoutDelegate.setLayoutPending(true);
        if (owner != null) {
            owner.onLayoutChanged();
        }
    }

    /**
     * {@link #requestRemeasure()} in the form with defaulted arguments that the layout delegate
     * calls: each bit of {@code defaults} leaves an argument at its default, and the host measures
     * from the root every time, so a forced request is the same as any other.
     */
    public static void requestRemeasure$default(LayoutNode node, boolean forceRequest, int defaults) {
        node.requestRemeasure();
    }

    /** {@link #requestRelayout()} in the defaulted-arguments form, as for requestRemeasure. */
    public static void requestRelayout$default(LayoutNode node, boolean forceRequest, int defaults) {
        node.requestRelayout();
    }

    /** Marks the tree for a new draw on the host's next frame. */
    public void invalidateDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    void attach(ComposeHostView host) {
        owner = host;
        density = host.getDensityValue();
        layoutDirection = host.getLayoutDirectionValue();
        for (ModifierNode node : nodes) {
            if (!node.isAttached) {
                node.attach(this);
            }
        }
        for (LayoutNode child : children) {
            child.attach(host);
        }
    }

    void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierNode node : nodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        layoutDelegate.measurePassDelegate.isPlaced = false;
        owner = null;
    }

    /** Measures the node under the constraints; the result is its outer size. */
    public MeasuredPlaceable measure(long constraints) {
        return outerCoordinator.measure(constraints);
    }

    /** Parent data from the modifiers (weight, alignment in a row or column), or null. */
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataModifier) {
                data = ((ParentDataModifier) nodes.get(i)).modifyParentData(data);
            }
        }
        return data;
    }

    private void rebuildLayers() {
        Layer inner = new Layer(null);
        Layer current = inner;
        ArrayList<ModifierNode> pending = new ArrayList<>();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof LayoutModifier2) {
                current.attached.addAll(0, pending);
                pending.clear();
                Layer layer = new Layer((LayoutModifier2) node);
                layer.inner = current;
                current.wrappedBy = layer;
                current = layer;
            }
            pending.add(0, node);
        }
        // Nodes outside every layout modifier belong to the outermost layer; a layout modifier
        // node itself may also draw, and it does so in its own layer.
        current.attached.addAll(0, pending);
        outerCoordinator = current;
        outerCoordinator.wrappedBy = parent != null ? parent.innerCoordinator() : null;
        for (LayoutNode child : children) {
            child.outerCoordinator.wrappedBy = inner;
        }
    }

    /** Draws the node and its subtree; the canvas origin is the parent's content origin. */
    public void draw(Canvas canvas) {
        drawLayer(canvas, outerCoordinator);
    }

    private void drawLayer(Canvas canvas, Layer layer) {
        int save = canvas.save();
        canvas.translate(layer.x, layer.y);
        drawAttached(canvas, layer, 0);
        canvas.restoreToCount(save);
    }

    private void drawAttached(Canvas canvas, Layer layer, int index) {
        if (index == layer.attached.size()) {
            if (layer.inner != null) {
                drawLayer(canvas, layer.inner);
            } else {
                for (LayoutNode child : children) {
                    child.draw(canvas);
                }
            }
            return;
        }
        ModifierNode node = layer.attached.get(index);
        Runnable rest = () -> drawAttached(canvas, layer, index + 1);
        if (node instanceof DrawModifier) {
            DrawContext scope = new DrawContext(canvas, layer.width, layer.height, density, layoutDirection, rest);
            ((DrawModifier) node).draw(scope);
            if (!scope.contentDrawn) {
                rest.run();
            }
        } else {
            rest.run();
        }
    }

    /**
     * Collects the pointer nodes under a point, deepest first. The point is in the parent's
     * content coordinates, whose top-left sits at (originX, originY) of the host.
     */
    void hitTest(float x, float y, float originX, float originY, List<PointerHit> hits) {
        hitLayer(outerCoordinator, x, y, originX, originY, hits);
    }

    private void hitLayer(Layer layer, float x, float y, float originX, float originY, List<PointerHit> hits) {
        float lx = x - layer.x;
        float ly = y - layer.y;
        if (lx < 0 || ly < 0 || lx >= layer.width || ly >= layer.height) {
            return;
        }
        float left = originX + layer.x;
        float top = originY + layer.y;
        if (layer.inner != null) {
            hitLayer(layer.inner, lx, ly, left, top, hits);
        } else {
            for (int i = children.size() - 1; i >= 0; i--) {
                int before = hits.size();
                children.get(i).hitTest(lx, ly, left, top, hits);
                // The topmost child that takes the touch keeps it from the siblings it covers.
                if (hits.size() > before) {
                    break;
                }
            }
        }
        for (int i = layer.attached.size() - 1; i >= 0; i--) {
            ModifierNode node = layer.attached.get(i);
            if (node instanceof PointerInputModifier) {
                hits.add(new PointerHit((PointerInputModifier) node, null, left, top, layer.width, layer.height));
            } else if (node instanceof PointerScopeHost) {
                hits.add(new PointerHit(null, (PointerScopeHost) node, left, top, layer.width, layer.height));
            }
        }
    }

    /** A pointer node found under a touch, with its layer's position in the host and size. */
    static final class PointerHit {
        /** A node that takes plain touches, or null for a node that takes events in passes. */
        final PointerInputModifier node;
        /** A node that takes pointer events in the three passes, or null. */
        final PointerScopeHost passNode;
        final float left;
        final float top;
        final int width;
        final int height;

        PointerHit(PointerInputModifier node, PointerScopeHost passNode, float left, float top, int width, int height) {
            this.node = node;
            this.passNode = passNode;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    /** The measure scope that the node's own measure policy and layout modifiers see. */
    private final LayoutDirectionProvider scope = new LayoutDirectionProvider() {
        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }
    };

    /** One layer of the node: a layout modifier, or (modifier null) the measure policy. */
    final class Layer extends InnerNodeCoordinator implements MeasurableSource {
        final LayoutModifier2 layoutModifier;
        final ArrayList<ModifierNode> attached = new ArrayList<>();
        Layer inner;
        int x;
        int y;
        private MeasureResult result;

        Layer(LayoutModifier2 layoutModifier) {
            this.layoutModifier = layoutModifier;
        }

        @Override
        public MeasuredPlaceable measure(long constraints) {
            if (this != outerCoordinator) {
                return measureLayer(constraints);
            }
            // The outermost layer's measure is the node's: its delegate says so while it runs.
            Orientation2 previous = layoutDelegate.layoutState;
            layoutDelegate.layoutState = Orientation2.Measuring;
            // Cleared before the pass, so a request raised during the pass stays set afterwards.
            layoutDelegate.measurePending = false;
            try {
                return measureLayer(constraints);
            } finally {
                layoutDelegate.setMeasurePending(layoutDelegate.measurePending);
                layoutDelegate.layoutPending = true;
                layoutDelegate.setLayoutPending(true);
                layoutDelegate.layoutState = previous;
            }
        }

        private MeasuredPlaceable measureLayer(long constraints) {
            if (layoutModifier != null) {
                result = layoutModifier.measure(scope, inner, constraints);
            } else {
                result = measurePolicy.measure(policyScope(), constraints);
            }
            width = Constraints.constrainWidth(constraints, result.width);
            height = Constraints.constrainHeight(constraints, result.height);
            for (ModifierNode node : attached) {
                if (node instanceof LayoutCallbackElement.Node) {
                    ((LayoutCallbackElement.Node) node).onRemeasured(width, height);
                }
                if (node instanceof unnamed.drawcache.ObservingNode) {
                    ((unnamed.drawcache.ObservingNode) node).onRemeasured();
                }
            }
            return this;
        }

        /** What the measure policy sees: the node's scope and its children's outermost layers. */
        private Context2 policyScope() {
            ArrayList<MeasurableSource> measurables = new ArrayList<>(children.size());
            for (LayoutNode child : children) {
                measurables.add(child.outerCoordinator);
            }
            return new Context2(scope, measurables);
        }

        /**
         * The layer's intrinsic sizes: a layout modifier's from the layers it wraps, the innermost
         * layer's from its measure policy over the children.
         */
        @Override
        public int minIntrinsicWidth(int height) {
            return layoutModifier != null ? layoutModifier.minIntrinsicWidth(scope, inner, height)
                    : measurePolicy.minIntrinsicWidth(policyScope(), height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return layoutModifier != null ? layoutModifier.maxIntrinsicWidth(scope, inner, height)
                    : measurePolicy.maxIntrinsicWidth(policyScope(), height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return layoutModifier != null ? layoutModifier.minIntrinsicHeight(scope, inner, width)
                    : measurePolicy.minIntrinsicHeight(policyScope(), width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return layoutModifier != null ? layoutModifier.maxIntrinsicHeight(scope, inner, width)
                    : measurePolicy.maxIntrinsicHeight(policyScope(), width);
        }

        @Override
        public Object getParentData() {
            return LayoutNode.this.getParentData();
        }

        @Override
        public MeasureResult measureResult() {
            return result;
        }

        @Override
        public void place(int x, int y) {
            this.x = x;
            this.y = y;
            if (this != outerCoordinator) {
                placeLayer();
                return;
            }
            // The outermost layer's placement is the node's: its children are placed anew, and
            // the parent data it now has is handed on to the parent once it is placed.
            Orientation2 previous = layoutDelegate.layoutState;
            layoutDelegate.layoutState = Orientation2.LayingOut;
            try {
                placeLayer();
            } finally {
                layoutDelegate.layoutPending = false;
                layoutDelegate.setLayoutPending(false);
                layoutDelegate.measurePassDelegate.isPlaced = true;
                layoutDelegate.layoutState = previous;
            }
            layoutDelegate.updatePlacementState();
        }

        /** Places the children through the measure result; those it leaves out are not placed. */
        private void placeLayer() {
            if (layoutModifier == null) {
                for (LayoutNode child : children) {
                    child.layoutDelegate.measurePassDelegate.isPlaced = false;
                }
            }
            result.placeChildren();
            for (ModifierNode node : attached) {
                if (node instanceof LayoutCallbackElement.Node) {
                    ((LayoutCallbackElement.Node) node).onPlaced(LayoutNode.this);
                }
            }
        }
    }

    // The motion template editor's names (settings).
    /** {@link #CONSTRUCTOR} under the name the template editor creates its nodes with. */
    public static final NodeFactory a0 = CONSTRUCTOR;

    /** The measure scope that the node's measure policy and layout modifiers see (for a layer's lookahead side). */
    LayoutDirectionProvider measureScope() {
        return scope;
    }
}
