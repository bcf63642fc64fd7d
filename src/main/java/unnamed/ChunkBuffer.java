/*
 * Batches sample buffers into one record. append copies each sample's bytes onto this record's
 * data, takes time and a flag from the first sample, and refuses a sample once the count limit or
 * size cap is hit; clear resets the count so a new batch can start.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkBuffer extends SnapshotRecord {
   public long lastSampleTime;
   public int sampleCount;
   public int maxSampleCount;

   @Override
   public final void clear() {
      super.clear();
      this.sampleCount = 0;
   }

   /**
    * A false result leaves this record unchanged, since the count and data move only after the
    * limit checks.
    */
   public final boolean append(SnapshotRecord buffer) {
      ListUtil.checkArgument(!buffer.hasFlag(1073741824));
      ListUtil.checkArgument(!buffer.hasFlag(268435456));
      ListUtil.checkArgument(!buffer.hasFlag(4));
      // Limits apply only once a sample is held, so the first sample is always taken, even when
      // maxSampleCount is zero.
      if (this.hasSamples()) {
         if (this.sampleCount >= this.maxSampleCount) {
            return false;
         }

         Buffer incoming = buffer.data;
         if (incoming != null) {
            Buffer current = this.data;
            if (current != null) {
               int position = current.position();
               // Stops batching once the combined data would exceed 3072000 bytes.
               if (incoming.remaining() + position > 3072000) {
                  return false;
               }
            }
         }
      }

      // The post-increment makes this branch run for the first sample only.
      if (this.sampleCount++ == 0) {
         this.timeUs = buffer.timeUs;
         if (buffer.hasFlag(1)) {
            this.flags = 1;
         }
      }

      ByteBuffer data = buffer.data;
      if (data != null) {
         this.reserve(data.remaining());
         this.data.put(data);
      }

      this.lastSampleTime = buffer.timeUs;
      return true;
   }

   public final boolean hasSamples() {
      boolean result;
      if (this.sampleCount > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public ChunkBuffer(int mode) {
      super(mode);
   }
}
