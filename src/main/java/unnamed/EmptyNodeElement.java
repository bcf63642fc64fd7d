/*
 * Modifier element that creates a fresh EmptyNode on each createNode and leaves nodes unchanged on
 * update. Equality is identity, so two separately constructed instances are never equal; only
 * INSTANCE equals itself.
 */
package unnamed;

final class EmptyNodeElement extends ModifierElement {
   public static final EmptyNodeElement INSTANCE = new EmptyNodeElement();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode createNode() {
      return new EmptyNode();
   }

   @Override
   public final void updateNode(ModifierNode node) {
      // the node has no state to update
   }

   @Override
   public final int hashCode() {
      return -1929324230;
   }

   public EmptyNodeElement() {}
}
