/*
 * Singleton modifier element whose equality is identity and whose hash is a fixed constant. Each
 * createNode call builds a new DefaultNode with fixed arguments, and updateNode leaves existing
 * nodes as they are.
 */
package unnamed;

public final class DefaultNodeElement extends ModifierElement {
   public static final DefaultNodeElement INSTANCE = new DefaultNodeElement();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode createNode() {
      return new DefaultNode(0, null, 15);
   }

   @Override
   public final void updateNode(ModifierNode node) {
      // the node has no state to update
   }

   @Override
   public final int hashCode() {
      return 1739042953;
   }
}
