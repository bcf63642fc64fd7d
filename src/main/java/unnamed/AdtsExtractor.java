/*
 * Detects and feeds a stream of audio frames to an AdtsReader. sniff skips any leading tag headers
 * and then looks for a run of frame headers. init has the reader create its tracks on the output,
 * and read hands the input to the reader in chunks of up to 2048 bytes. init must run before read,
 * which checks that output is set. seek clears started so that the next read passes the seek time
 * to the reader before it consumes anything.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class AdtsExtractor implements StreamExtractor {
   public final AdtsReader adtsReader;
   public final ByteReader id3Header;
   public final ParsableBitArray scratchBits;
   /**
    * Set by the first sniff only, to the byte count of the leading tags.
    */
   public long firstFramePosition;
   public ExtractorOutput output;
   public boolean outputCreated;
   public final ByteReader packetBuffer;
   public boolean started;
   public long timeUs;

   public AdtsExtractor() {
      this.packetBuffer = new ByteReader(2048);
      this.firstFramePosition = -1L;
      this.id3Header = new ByteReader(10);
      byte[] data = this.id3Header.data;
      // Wraps the same array as id3Header, so bits read here come from whatever bytes were last
      // peeked into id3Header.data.
      this.scratchBits = new ParsableBitArray(data, data.length);
      this.adtsReader = new AdtsReader(0, null, "audio/mp4a-latm", true);
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
      TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
      this.adtsReader.createTracks(output, idGenerator);
      output.endTracks();
   }

   @Override
   public final void release() {
   }

   @Override
   public final boolean sniff(ExtractorInput input) {
      int count = 0;

      while(true) {
         ByteReader id3Header = this.id3Header;
         input.peekFully(id3Header.data, 0, 10);
         id3Header.setPosition(0);
         // Any other first three bytes end the tag loop, and the frame scan then starts count
         // bytes in.
         if (id3Header.readUnsignedInt24() != 4801587) {
            input.resetPeekPosition();
            input.skipFully(count);
            if (this.firstFramePosition == -1L) {
               this.firstFramePosition = count;
            }

            int frameCount = 0;
            int totalFrameBytes = 0;
            int startPos = count;

            do {
               byte[] data = id3Header.data;
               ExtractorInput peekInput = input;
               peekInput.peekOptional(data, 0, 2, false);
               id3Header.setPosition(0);
               // The mask keeps the top 12 bits and bits 1 and 2. The test passes when those 12
               // bits are all set and bits 1 and 2 are clear, so 0xFFF1 and 0xFFF9 pass while
               // 0xFFF3 fails.
               if ((id3Header.readUnsignedShort() & 0xfff6) == 65520) {
                  // Success needs a fourth header whose three preceding frames sum to more than
                  // 188 bytes, because totalFrameBytes does not yet include the current frame
                  // here.
                  if (++frameCount >= 4 && totalFrameBytes > 188) {
                     return true;
                  }

                  peekInput.peekOptional(id3Header.data, 0, 4, false);
                  ParsableBitArray scratchBits = this.scratchBits;
                  scratchBits.setPosition(14);
                  // Reads 13 bits from bit 14 of the four bytes just peeked as the frame length.
                  // The 2 and 4 peeked bytes make 6, so a length of 200 skips 194 more to reach
                  // the next header.
                  int frameLength = scratchBits.readBits(13);
                  if (frameLength > 6) {
                     peekInput.skipOptional(frameLength - 6, false);
                     totalFrameBytes += frameLength;
                     continue;
                  }

                  // A length of 6 or less cannot hold a frame, so the scan restarts one byte
                  // further on with both counts cleared.
                  ++startPos;
                  peekInput.resetPeekPosition();
                  peekInput.skipOptional(startPos, false);
               } else {
                  ++startPos;
                  peekInput.resetPeekPosition();
                  peekInput.skipOptional(startPos, false);
               }

               frameCount = 0;
               totalFrameBytes = 0;
            } while (startPos - count < 8192);

            return false;
         }

         // Skips bytes 3 to 5 after the marker, so the synchsafe size is read from bytes 6 to 9.
         // count then grows by that size plus the 10 header bytes.
         id3Header.skipBytes(3);
         int length = id3Header.readSynchSafeInt();
         count += length + 10;
         input.skipFully(length);
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.started = false;
      this.adtsReader.seek();
      this.timeUs = timeUs;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws InterruptedIOException, UnsupportedEncodingException, HttpException, StreamParseException {
      ListUtil.checkStateNotNull(this.output);
      input.getLength();
      ByteReader packetBuffer = this.packetBuffer;
      int read = input.read(packetBuffer.data, 0, 2048);
      boolean endOfInput = read == -1;
      if (!this.outputCreated) {
         // Reported on the first read, even when that read finds the end of input.
         this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
         this.outputCreated = true;
      }

      if (endOfInput) {
         return -1;
      } else {
         packetBuffer.setPosition(0);
         packetBuffer.setLimit(read);
         // Only the first read after construction or seek hands timeUs to the reader.
         if (!this.started) {
            this.adtsReader.timeUs = this.timeUs;
            this.started = true;
         }

         this.adtsReader.consume(packetBuffer);
         return 0;
      }
   }
}
