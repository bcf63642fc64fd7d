package unnamed;

/** Layout coordinates that can tell whether their node is still in the tree. */
public interface h12 extends LayoutCoordinates {
    /** Whether the node is attached, so that its position means something. */
    boolean a0();
}
