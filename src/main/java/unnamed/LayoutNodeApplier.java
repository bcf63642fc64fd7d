package unnamed;

import java.util.ArrayList;

/**
 * Builds the layout tree from the nodes that a composition emits: a new node is inserted among
 * the children of the node the composer stands on, and the composer steps down into a node to
 * emit its children.
 */
public final class LayoutNodeApplier implements NodeApplier {
    private final LayoutNode root;
    private final ArrayList<LayoutNode> stack = new ArrayList<>();
    private LayoutNode current;

    public LayoutNodeApplier(LayoutNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.add(current);
        current = (LayoutNode) node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    @Override
    public void insert(int index, Object node) {
        current.insertAt(index, (LayoutNode) node);
    }

    @Override
    public void remove(int index, int count) {
        current.removeAt(index, count);
    }

    @Override
    public void clear() {
        stack.clear();
        current = root;
        root.removeAll();
    }
}
