/*
 * Wraps a thrown exception as a serializable value. Two Failures are equal when
 * ErrorMapper.objectsEqual matches their exceptions, while hashing and printing delegate to the
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object var1) {
      if (var1 instanceof Failure && ErrorMapper.objectsEqual(this.exception, ((Failure) var1).exception)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ')';
   }
}
