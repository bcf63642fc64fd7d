package unnamed;

import kotlin.jvm.functions.Function1;

/** The semantics modifier: describes its layout node with the properties a block sets. */
public final class Semantics {
    private Semantics() {
    }

    /**
     * Adds properties to the node: when its description is gathered, the block is run on the
     * {@link Builder2} being filled. mergeDescendants (the children's properties read as part of
     * this node's) is kept with the element; the description gathered here is per node.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    private static final class SemanticsElement extends ModifierElement {
        final boolean mergeDescendants;
        final Function1 properties;

        SemanticsElement(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public ModifierNode createNode() {
            SemanticsNode node = new SemanticsNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((SemanticsNode) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                    && ((SemanticsElement) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(mergeDescendants, properties);
        }
    }

    /** The node of the modifier; its current element says what it adds. */
    static final class SemanticsNode extends ModifierNode implements EventReceiverNode {
        SemanticsElement element;

        @Override
        public void onEvent(Builder2 builder) {
            element.properties.invoke(builder);
        }
    }
}
