package unnamed;

public final class ClassRef implements kc0 {
   public final Class javaClass;

   public ClassRef(Class javaClass) {
      this.javaClass = javaClass;
   }

   @Override
   public final Class a() {
      return this.javaClass;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClassRef) {
         Class otherClass = ((ClassRef)other).javaClass;
         if (this.javaClass.equals(otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.javaClass.hashCode();
   }

   @Override
   public final String toString() {
      return this.javaClass.toString() + " (Kotlin reflection is not available)";
   }
}
