/*
 * A modifier element holding a BoxAlignment key and a flag. It builds a FlagNode from them and
 * copies both into an existing node on update. Two elements with equal keys and the same flag are
 * equal and hash the same.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final BoxAlignment key;
    public final boolean flag;

    public NodeElement(BoxAlignment key2, boolean z) {
        this.key = key2;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        NodeElement nodeElement = null;
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement) {
            nodeElement = (NodeElement) obj;
        }
        if (nodeElement == null || !this.key.equals(nodeElement.key) || this.flag != nodeElement.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        BoxAlignment focusManager = this.key;
        FlagNode flagNode = new FlagNode();
        flagNode.key = focusManager;
        flagNode.flag = this.flag;
        return flagNode;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // The cast assumes the node came from createNode.
        FlagNode node2 = (FlagNode) node;
        node2.key = this.key;
        node2.flag = this.flag;
    }

    @Override
    public final int hashCode() {
        // This is key.hashCode() * 31 + Boolean.hashCode(flag), built from the same two fields
        // that equals compares.
        return Boolean.hashCode(this.flag) + ((this.key.hashCode() + 0) * 31);
    }
}
