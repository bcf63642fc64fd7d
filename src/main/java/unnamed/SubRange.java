/*
 * Immutable holder of four doubles with value equality and hashing over all four, plus a toString
 * that labels them min, max, step and default.
 */
package unnamed;

public final class SubRange {
   public final double minValue;
   public final double maxValue;
   public final double step;
   public final double defaultValue;

   public SubRange(double minValue, double maxValue, double step, double defaultValue) {
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.step = step;
      this.defaultValue = defaultValue;
   }

   @Override
   public final String toString() {
      double min = this.minValue;
      double max = this.maxValue;
      double step = this.step;
      double defaultValue = this.defaultValue;
      return "SubRange(min=" + min + ", max=" + max + ", step=" + step + ", default=" + defaultValue + ")";
   }

   @Override
   public final int hashCode() {
      // The hash folds minValue, maxValue and step in order with multiplier 31 through
      // HashUtils.hashDouble, then adds defaultValue's hash last.
      int result = Double.hashCode(this.minValue) * 31;
      int withMax = HashUtils.hashDouble(this.maxValue, result, 31);
      int withStep = HashUtils.hashDouble(this.step, withMax, 31);
      return Double.hashCode(this.defaultValue) + withStep;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubRange)) {
         return false;
      } else {
         SubRange otherRange = (SubRange)other;
         // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, consistent with
         // Double.hashCode. Fields are compared in declaration order, and the first difference
         // returns false.
         if (Double.compare(this.minValue, otherRange.minValue) != 0) {
            return false;
         } else if (Double.compare(this.maxValue, otherRange.maxValue) != 0) {
            return false;
         } else if (Double.compare(this.step, otherRange.step) != 0) {
            return false;
         } else {
            return Double.compare(this.defaultValue, otherRange.defaultValue) == 0;
         }
      }
   }
}
