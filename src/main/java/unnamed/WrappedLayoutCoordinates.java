package unnamed;

/**
 * A node's coordinates in the lookahead layout: its size (the toolkit measures a node once for
 * both passes) and the position its parents' lookahead layouts give it. A node without lookahead
 * state, or not placed in a lookahead layout, counts at its main-pass position. Points are packed
 * as two floats (x high, y low).
 */
public final class WrappedLayoutCoordinates implements LayoutCoordinates {
    public final LayoutNode node;

    public WrappedLayoutCoordinates(LayoutNode node) {
        this.node = node;
    }

    /** The node's position in its parent's lookahead layout, packed as (x << 32) | (y & 0xffffffff). */
    static long lookaheadPosition(LayoutNode n) {
        LookaheadDelegate delegate = n.layoutDelegate.lookaheadDelegate;
        if (delegate != null && delegate.isPlaced) {
            return delegate.position;
        }
        return (long) n.getX() << 32 | n.getY() & 0xffffffffL;
    }

    /**
     * The offset of the node's top-left corner from the root in the lookahead layout: its own
     * lookahead position, plus each ancestor's lookahead position and the offsets of that
     * ancestor's inner layers.
     */
    public long calculateOffsetToRoot() {
        long own = lookaheadPosition(node);
        int x = (int) (own >> 32);
        int y = (int) own;
        for (LayoutNode n = node.getParent(); n != null; n = n.getParent()) {
            long position = lookaheadPosition(n);
            x += (int) (position >> 32);
            y += (int) position;
            for (LayoutNode.Layer layer = n.outerCoordinator.inner; layer != null; layer = layer.inner) {
                x += layer.x;
                y += layer.y;
            }
        }
        return OffsetUtils.of(x, y);
    }

    @Override
    public long packedSize() {
        return node.packedSize();
    }

    @Override
    public long localToRoot(long relativeToLocal) {
        return OffsetUtils.plus(relativeToLocal, calculateOffsetToRoot());
    }

    /** The point, given in these coordinates, in the parent's lookahead coordinates. */
    public long localToParent(long relativeToLocal) {
        return OffsetUtils.plus(relativeToLocal, OffsetUtils.of((int) (lookaheadPosition(node) >> 32), (int) lookaheadPosition(node)));
    }

    /** The parent node's lookahead coordinates, or null for the root and for detached nodes. */
    @Override
    public LayoutCoordinates getParentLayoutCoordinates() {
        LayoutNode parent = node.getParent();
        return parent != null ? new WrappedLayoutCoordinates(parent) : null;
    }
}
