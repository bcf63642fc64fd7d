package unnamed;

/**
 * Marker of the kinds of work a modifier node offers to the nodes around it (for example
 * {@link TransformStep}); it carries no members of its own, the sub-interfaces name the steps.
 */
public interface NodeBehavior {
}
