package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new node for the composer to insert: {@link LayoutNode#CONSTRUCTOR} for layouts. */
public interface NodeFactory extends Function0<LayoutNode> {
}
