/*
 * Value pair of a label and an action callback whose equality, hashing and text form all use both
 * fields. Two entries are equal when their labels and their actions each compare equal through
 * ErrorMapper.objectsEqual, so equals and hashCode agree on the same two fields.
 */
package unnamed;

public final class AccessibilityActionEntry {
   public final String label;
   public final kotlin.Function<?> action;


   public AccessibilityActionEntry(String label, kotlin.Function<?> action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof AccessibilityActionEntry)) {
         return false;
      }

      AccessibilityActionEntry entry = (AccessibilityActionEntry)other;
      String otherLabel = entry.label;
      if(!ErrorMapper.objectsEqual(this.label, otherLabel)) {
         return false;
      }

      if(!ErrorMapper.objectsEqual(this.action, entry.action)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      // A null field hashes as 0, so a null label and a null action give 0 * 31 + 0 = 0.
      int result = (label != null ? label.hashCode() : 0) * 31;
      kotlin.Function<?> action = this.action;
      return result + (action != null ? action.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityAction(label=");
      builder.append(this.label);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(")");
      return builder.toString();
   }
}
