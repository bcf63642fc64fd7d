package unnamed;

import java.util.AbstractList;

/** A read-only list view of the layout nodes held by a {@link NodeVector}. */
public final class VectorList extends AbstractList<LayoutNode> {
    /** The vector whose nodes the list shows. */
    public final NodeVector vector;

    public VectorList(NodeVector vector) {
        this.vector = vector;
    }

    @Override
    public LayoutNode get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + vector.size);
        }
        return (LayoutNode) vector.items[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
