/*
 * Set of exactly one element: size is 1, membership uses the element's equals, hash is the
 * element's hash, and both iterator and f return a new bx4 over the element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ww4 {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      this.element = element;
   }

   @Override
   public final int a(Object[] target) {
      // Writes the element into slot 0 and returns the count written; target needs at least one
      // slot.
      target[0] = this.element;
      return 1;
   }

   @Override
   public final boolean contains(Object other) {
      // A null element would throw NullPointerException here.
      return this.element.equals(other);
   }

   @Override
   public final hi4 f() {
      return new bx4(this.element);
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new bx4(this.element);
   }

   @Override
   public final uw4 j() {
      Object[] elements = new Object[]{this.element};

      int index;
      // Runs once, rejecting a null element before the list is built.
      for(index = 0; index < 1; ++index) {
         ow4 unused = uw4.j;
         if (elements[index] == null) {
            throw new NullPointerException(f02.m("at index ", index));
         }
      }

      return uw4.j(1, elements);
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return ev3.e("[", this.element.toString(), "]");
   }
}
