package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The layer and layout modifiers and the character test under the names CompositionUtils calls them by. */
public final class ExtensionFunctions {
    private ExtensionFunctions() {
    }

    /** A graphics layer that block sets on each draw (see {@link LayerModifiers#graphicsLayer}). */
    public static Modifier applyLayer(UiModifier modifier, Function1 block) {
        return LayerModifiers.graphicsLayer((Modifier) modifier, block);
    }

    /** A layout step that block does: given the scope, the wrapped content and the constraints, it measures and places it. */
    public static Modifier layoutWith(UiModifier modifier, Function3 block) {
        return ((Modifier) modifier).then(new LayoutBlockElement(block));
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    static final class LayoutBlockElement extends ModifierElement {
        final Function3 block;

        LayoutBlockElement(Function3 block) {
            this.block = block;
        }

        @Override
        public ModifierNode createNode() {
            LayoutBlockNode node = new LayoutBlockNode();
            node.block = block;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((LayoutBlockNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayoutBlockElement && ((LayoutBlockElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    static final class LayoutBlockNode extends ModifierNode implements LayoutModifier2 {
        Function3 block;

        @Override
        public MeasureResult measure(LayoutDirectionProvider scope, MeasurableSource measurable, long constraints) {
            return (MeasureResult) block.invoke(scope, measurable, constraints);
        }
    }
}
