package unnamed;

public final class ActionCallback3 implements BooleanFunction {
   public final int kind;
   public final MeasureOwner owner;

   public ActionCallback3(MeasureOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MeasureOwner owner = this.owner;
      switch (kind) {
         case 0:
            // kind selects the reported value: 0 start, 1 end, any other value size minus offset.
            return owner.metrics.start();
         case 1:
            return owner.metrics.end();
         default:
            return (float) (owner.metrics.size() - owner.metrics.offset());
      }
   }
}
