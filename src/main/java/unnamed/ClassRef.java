/*
 * Presents a Java class as a Kotlin declaration container without Kotlin reflection: equality and
 * hash follow the wrapped class, getMembers always throws, and toString marks reflection as
 * unavailable.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class ClassRef implements ClassBasedDeclarationContainer {
   public final Class javaClass;

   public ClassRef(Class javaClass) {
      this.javaClass = javaClass;
   }

   @Override
   public final Class getJClass() {
      return this.javaClass;
   }

   /**
    * Listing members needs Kotlin reflection, which this build leaves out.
    */
   @Override
   public final Collection getMembers() {
      throw new KotlinReflectionNotSupportedError();
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another ClassRef over an equal class, so comparing with a bare Class gives
      // false.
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
