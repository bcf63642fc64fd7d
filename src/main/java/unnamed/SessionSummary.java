/*
 * Immutable summary of one session, with channel id, topic, status and creation time; title
 * repeats topic. equals and hashCode use the four constructor values, so all four must be
 * non-null, and toString labels the channel id as id.
 */
package unnamed;

public final class SessionSummary {
   public final String channelId;
   public final String createdAt;
   public final String topic;
   public final String status;
   /** The topic under the name the roundtable's history reads. */
   public final String title;

   public SessionSummary(String channelId, String topic, String status, String createdAt) {
      this.channelId = channelId;
      this.topic = topic;
      this.status = status;
      this.createdAt = createdAt;
      this.title = topic;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionSummary)) {
         return false;
      } else {
         SessionSummary summary = (SessionSummary)other;
         if (!this.channelId.equals(summary.channelId)) {
            return false;
         } else if (!this.topic.equals(summary.topic)) {
            return false;
         } else if (!this.status.equals(summary.status)) {
            return false;
         } else {
            return this.createdAt.equals(summary.createdAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains channelId, topic and status through HashUtils.hashString with multiplier 31, then
      // adds the createdAt hash.
      return this.createdAt.hashCode() + HashUtils.hashString(HashUtils.hashString(this.channelId.hashCode() * 31, 31, this.topic), 31, this.status);
   }

   @Override
   public final String toString() {
      return CanvasRestore.builderOf("ChSummary(id=", this.channelId, ", topic=", this.topic, ", status=").append(this.status).append(", createdAt=").append(this.createdAt).append(")").toString();
   }
}
