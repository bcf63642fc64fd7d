/*
 * Immutable path segment holding three x/y coordinate pairs as six floats, with value-based
 * equality and hashing over all six and a toString that lists them in field order.
 */
package unnamed;

public final class CurveTo extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CurveTo)) {
         return false;
      }

      CurveTo otherCurve = (CurveTo)other;
      // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
      // This matches Float.hashCode, so curves that compare equal also hash equally.
      if (Float.compare(this.x1, otherCurve.x1) != 0) {
         return false;
      }

      if (Float.compare(this.y1, otherCurve.y1) != 0) {
         return false;
      }

      if (Float.compare(this.x2, otherCurve.x2) != 0) {
         return false;
      }

      if (Float.compare(this.y2, otherCurve.y2) != 0) {
         return false;
      }

      if (Float.compare(this.x3, otherCurve.x3) != 0) {
         return false;
      }

      return Float.compare(this.y3, otherCurve.y3) == 0;
   }

   @Override
   public final int hashCode() {
      // Folds the six coordinates in field order with multiplier 31. x1's hash is multiplied here,
      // each middle field is chained through CanvasRestore.hashFloat, and y3's hash is added last
      // without a further multiply.
      int result = Float.hashCode(this.x1) * 31;
      int withY1 = CanvasRestore.hashFloat(this.y1, result, 31);
      int withX2 = CanvasRestore.hashFloat(this.x2, withY1, 31);
      int withY2 = CanvasRestore.hashFloat(this.y2, withX2, 31);
      int withX3 = CanvasRestore.hashFloat(this.x3, withY2, 31);
      return Float.hashCode(this.y3) + withX3;
   }

   @Override
   public final String toString() {
      return CanvasRestore.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2)
         .append(", x3=").append(this.x3).append(", y3=").append(this.y3).append(")").toString();
   }
}
