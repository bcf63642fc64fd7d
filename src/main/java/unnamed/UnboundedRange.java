/*
 * A positioned range that reports duration -1, offset 0 at any time, and priority -2147483647, one
 * above Integer.MIN_VALUE.
 */
package unnamed;

public final class UnboundedRange extends PositionedRange implements RangeSource {
   @Override
   public final long getDurationUs() {
      return -1L;
   }

   @Override
   public final long getOffsetAt(long timeUs) {
      return 0L;
   }

   @Override
   public final int getPriority() {
      return -2147483647;
   }

   public UnboundedRange(long position) {
      super(position);
   }
}
