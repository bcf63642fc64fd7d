/*
 * Copies every chunk read from a buffered source into a sink and flushes it, so the data reaches
 * both the caller and the sink. The closed flag is shared by read and close. Once either of them
 * sets it, the release callback and the sink close are not run again. Timeouts come straight from
 * the wrapped source.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class ForwardingSource implements Source {
   public boolean closed;
   public final BufferedSource source;
   public final ReleaseCallback releaseCallback;
   public final BufferedSink sink;

   public ForwardingSource(BufferedSource source, ReleaseCallback releaseCallback, BufferedSink sink) {
      this.source = source;
      this.releaseCallback = releaseCallback;
      this.sink = sink;
   }

   @Override
   public final long read(Buffer buffer, long byteCount) {
      try {
         long bytesRead;
         try {
            // Lets the handler below compile: the IOException is thrown undeclared.
            if (false) {
               throw (IOException) null;
            }
            // A failed read calls the release callback at most once and then rethrows the same
            // exception.
            bytesRead = this.source.read(buffer, byteCount);
         } catch (IOException e) {
            if (!this.closed) {
               this.closed = true;
               this.releaseCallback.release();
            }
            throw e;
         }

         BufferedSink sink = this.sink;
         // At end of input the sink is closed once. Because closed is now set, a later close()
         // skips the release step.
         if (bytesRead == -1L) {
            if (!this.closed) {
               this.closed = true;
               sink.close();
            }
            return -1L;
         }

         // Only the bytes just appended are copied. If the buffer held 10 bytes and 5 arrive, its
         // size is 15, so offset 10 and count 5 go to the sink's buffer before the flush.
         buffer.copyTo(sink.getBuffer(), buffer.size() - bytesRead, bytesRead);
         sink.flush();
         return bytesRead;
      } catch (Throwable thrown) {
         // Any throwable is rethrown as it is, so a checked IOException leaves read even though
         // read declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return this.source.timeout();
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         byte[] emptyBytes = TimeoutConfig.EMPTY_BYTES;
         boolean discarded = false;
         try {
            // Lets the handler below compile: the IOException is thrown undeclared.
            if (false) {
               throw (IOException) null;
            }
            // If tryWait returns false, or throws an IOException that is swallowed here, the flag
            // is set and release runs. A true result leaves closed unset. The wrapped source is
            // closed in every case.
            discarded = TimeoutConfig.tryWait(this, 100);
         } catch (IOException e) {
         }

         if (!discarded) {
            this.closed = true;
            this.releaseCallback.release();
         }
      }

      this.source.close();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
