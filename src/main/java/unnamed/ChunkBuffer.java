package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkBuffer extends dq0 {
   public long lastSampleTime;
   public int sampleCount;
   public int maxSampleCount;

   @Override
   public final void h() {
      super.h();
      this.sampleCount = 0;
   }

   public final boolean append(dq0 buffer) {
      // Buffers with any of these three flags set are rejected and may not be merged into a chunk.
      kw.s(!buffer.f(1073741824));
      kw.s(!buffer.f(268435456));
      kw.s(!buffer.f(4));
      if (this.hasSamples()) {
         // Limit checks apply only once the chunk holds a sample; the first sample is always
         // accepted.
         if (this.sampleCount >= this.maxSampleCount) {
            return false;
         }

         Buffer incoming = buffer.m;
         if (incoming != null) {
            Buffer current = this.m;
            if (current != null) {
               int position = current.position();
               // Stops batching once the combined data would exceed 3072000 bytes.
               if (incoming.remaining() + position > 3072000) {
                  return false;
               }
            }
         }
      }

      // The first sample sets the chunk time and carries over flag 1.
      if (this.sampleCount++ == 0) {
         this.o = buffer.o;
         if (buffer.f(1)) {
            this.j = 1;
         }
      }

      ByteBuffer data = buffer.m;
      if (data != null) {
         this.j(data.remaining());
         this.m.put(data);
      }

      // Tracks the time of the newest appended sample.
      this.lastSampleTime = buffer.o;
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
