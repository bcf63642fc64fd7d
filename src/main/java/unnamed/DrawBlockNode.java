package unnamed;

public final class DrawBlockNode extends ModifierNode implements DrawHandler {
   public Callback3 drawBlock;

   @Override
   public final void draw(PaintScope scope) {
      // drawBlock must be assigned before drawing. A null block throws here.
      this.drawBlock.invoke(scope);
   }
}
