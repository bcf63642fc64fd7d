package unnamed;

/**
 * Supplies the flow that a consumer collects from.
 */
public interface FlowProvider {
    Effect getFlow();
}
