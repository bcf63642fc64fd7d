package unnamed;

/** Reads one of a measure owner's metrics: its start, its end, or the room left after the offset. */
public final class MetricsReader implements ActionCallback3 {
   public final int kind;
   public final MeasureOwner owner;

   public MetricsReader(MeasureOwner owner, int kind) {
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
