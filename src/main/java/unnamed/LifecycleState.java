package unnamed;

/** Whether a node is in the tree ({@link #Attached}) or out of it. */
public enum LifecycleState {
    Attached,
    Detached
}
