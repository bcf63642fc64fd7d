package unnamed;

/**
 * Receives the nodes that a composition emits and builds the node tree from them. The composer
 * walks the tree with {@link #down} and {@link #up}; {@link #insert} and {@link #remove} act on the
 * children of the current node, by index.
 */
public interface NodeApplier {
    /** The node whose children are being changed. */
    Object getCurrent();

    /** Makes the given child of the current node the current node. */
    void down(Object node);

    /** Makes the parent of the current node the current node again. */
    void up();

    /** Inserts a new node among the children of the current node. */
    void insert(int index, Object node);

    /** Removes count children of the current node, starting at index. */
    void remove(int index, int count);

    /** Removes every node below the root. */
    void clear();
}
