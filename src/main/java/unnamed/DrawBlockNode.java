/*
 * A modifier node whose draw step passes the draw scope to drawBlock.
 */
package unnamed;

public final class DrawBlockNode extends ModifierNode implements DrawModifier {
   public Callback3 drawBlock;

   @Override
   public final void draw(DrawContext scope) {
      this.drawBlock.invoke(scope);
   }
}
