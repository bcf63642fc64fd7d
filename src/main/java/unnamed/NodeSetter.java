package unnamed;

/**
 * Sets one property of a node that the composer emits: called with the node and the new value,
 * through {@link ComposerHelpers#set} so that it runs only when the value changed.
 */
public interface NodeSetter extends NodeUpdater, SlotKey, ComposeKey, CompositionKey, ComposeFunctionType {
}
