package unnamed.drawcache;

/**
 * A modifier node told when what it drew from changes. (The name {@code unnamed.ObservingNode} is
 * the node that watches an observable source.)
 */
public interface ObservingNode {
    /** The snapshot state read while the node built its drawing has changed. */
    void onAttachNode();

    /** The node was taken off its layout node's chain. */
    void onDetachNode();

    /** The density or the layout direction the node draws with changed. */
    void onMeasureEnd();

    /** The layer the node draws in was measured again. */
    void onRemeasured();
}
