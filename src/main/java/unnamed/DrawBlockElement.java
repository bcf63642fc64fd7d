package unnamed;

/** Draws with a block on the app's draw scope ({@link DrawContext}) in the node {@link DrawBlockNode}; a canvas's drawing. */
public final class DrawBlockElement extends ModifierElement {
    private final Callback3 block;

    public DrawBlockElement(Callback3 block) {
        this.block = block;
    }

    @Override
    public ModifierNode createNode() {
        DrawBlockNode node = new DrawBlockNode();
        node.drawBlock = block;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ((DrawBlockNode) node).drawBlock = block;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBlockElement && ((DrawBlockElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
