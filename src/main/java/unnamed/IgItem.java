/*
 * Immutable record of one item with six public fields, given value semantics: two items are equal
 * only when every field matches, and hashCode mixes the same six fields, so equal items hash
 * alike.
 */
package unnamed;

public final class IgItem {
   public final String uuid;
   public final String username;
   public final String kind;
   public final String status;
   public final Integer score;
   public final String createdAt;

   /**
    * Stores the arguments as given with no null checks; equals and hashCode dereference every
    * field except score, so those five must be non-null.
    */
   public IgItem(String uuid, String username, String kind, String status, Integer score, String createdAt) {
      this.uuid = uuid;
      this.username = username;
      this.kind = kind;
      this.status = status;
      this.score = score;
      this.createdAt = createdAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IgItem)) {
         return false;
      } else {
         IgItem item = (IgItem)other;
         if (!this.uuid.equals(item.uuid)) {
            return false;
         } else if (!this.username.equals(item.username)) {
            return false;
         } else if (!this.kind.equals(item.kind)) {
            return false;
         } else if (!this.status.equals(item.status)) {
            return false;
         } else if (!ErrorMapper.objectsEqual(this.score, item.score)) {
            return false;
         } else {
            return this.createdAt.equals(item.createdAt);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds in uuid, username, kind and status, in that order, with multiplier 31; score then
      // adds 0 when null, and createdAt is added after one more multiplication by 31.
      int combined = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.uuid.hashCode() * 31, 31, this.username), 31, this.kind), 31, this.status);
      Integer score = this.score;
      return ((combined + (score == null ? 0 : score.hashCode())) * 31) + this.createdAt.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = CanvasRestore.builderOf("IgItem(uuid=", this.uuid, ", username=", this.username, ", kind=");
      CanvasRestore.appendFields(builder, this.kind, ", status=", this.status, ", score=");
      return builder.append(this.score).append(", createdAt=").append(this.createdAt).append(")").toString();
   }
}
