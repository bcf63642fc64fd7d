package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Sets one property of a node that the composer emits: called with the node and the new value,
 * through {@link ComposerHelpers#set} so that it runs only when the value changed.
 */
public interface NodeSetter extends Function2<Object, Object, kotlin.Unit> {
}
