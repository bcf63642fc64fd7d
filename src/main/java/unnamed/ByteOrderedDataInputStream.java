/*
 * Reads primitive values from a wrapped stream through a DataInputStream and counts consumed bytes
 * in position. The multi-byte integer reads, and readFloat and readDouble built on them, decode in
 * byteOrder, which starts as big endian and can be changed between reads. readChar and readUTF go
 * straight to DataInputStream and so always read big endian. length holds the total size only when
 * the stream is built from a byte array or from another instance of this class, and is -1
 * otherwise. mark, reset and skipBytes throw UnsupportedOperationException, and readLine logs and
 * returns null.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
   public byte[] skipBuffer;
   public final DataInputStream dataStream;
   /**
    * Bytes consumed so far. Most read methods add their size before reading, so a read that throws
    * EOFException still advances it.
    */
   public int position;
   public ByteOrder byteOrder;
   /**
    * Total byte count when known, else -1.
    */
   public int length;

   public ByteOrderedDataInputStream(InputStream in) {
      this(in, 0);
   }

   public ByteOrderedDataInputStream(byte[] bytes) {
      this(new ByteArrayInputStream(bytes), 0);
      // Overrides the -1 set by the delegated constructor, since a ByteArrayInputStream is not an
      // instance of this class.
      this.length = bytes.length;
   }

   // The int argument is ignored; the byte order always starts as big endian.
   public ByteOrderedDataInputStream(InputStream in, int flags) {
      this.dataStream = new DataInputStream(in);
      this.dataStream.mark(0);
      this.position = 0;
      this.byteOrder = ByteOrder.BIG_ENDIAN;
      // Wrapping another instance inherits its known length.
      if (in instanceof ByteOrderedDataInputStream) {
         ByteOrderedDataInputStream source = (ByteOrderedDataInputStream) in;
         this.length = source.length;
      } else {
         this.length = -1;
      }

   }

   @Override
   public final int available() throws IOException {
      return this.dataStream.available();
   }

   @Override
   public final int read() throws IOException {
      ++this.position;
      return this.dataStream.read();
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int read = this.dataStream.read(buffer, offset, length);
      this.position += read;
      return read;
   }

   @Override
   public final int skipBytes(int n) {
      throw new UnsupportedOperationException("skipBytes is currently unsupported");
   }

   @Override
   public final void readFully(byte[] buffer, int offset, int length) throws IOException {
      this.position += length;
      this.dataStream.readFully(buffer, offset, length);
   }

   /**
    * Skips exactly length bytes or throws EOFException. When skip makes no progress, the loop
    * reads into a lazily allocated 8192-byte buffer instead, at most 8192 bytes per pass. For
    * example, 20000 bytes on a stream that never skips take at least three reads, of up to 8192,
    * 8192 and 3616 bytes. position grows only after the whole skip succeeds.
    */
   public final void skipFully(int length) throws IOException {
      int totalSkipped;
      int skipped;
      for(totalSkipped = 0; totalSkipped < length; totalSkipped += skipped) {
         int remaining = length - totalSkipped;
         DataInputStream in = this.dataStream;
         skipped = (int)in.skip(remaining);
         if (skipped <= 0) {
            if (this.skipBuffer == null) {
               this.skipBuffer = new byte[8192];
            }

            int chunk = Math.min(8192, remaining);
            skipped = in.read(this.skipBuffer, 0, chunk);
            if (skipped == -1) {
               throw new EOFException(HashUtils.wrap(length, "Reached EOF while skipping ", " bytes."));
            }
         }
      }

      this.position += totalSkipped;
   }

   @Override
   public final void mark(int readLimit) {
      throw new UnsupportedOperationException("Mark is currently unsupported");
   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException("Reset is currently unsupported");
   }

   @Override
   public final boolean readBoolean() throws IOException {
      ++this.position;
      return this.dataStream.readBoolean();
   }

   @Override
   public final byte readByte() throws IOException {
      ++this.position;
      int read = this.dataStream.read();
      if (read < 0) {
         throw new EOFException();
      } else {
         return (byte)read;
      }
   }

   @Override
   public final char readChar() throws IOException {
      this.position += 2;
      return this.dataStream.readChar();
   }

   @Override
   public final double readDouble() throws IOException {
      return Double.longBitsToDouble(this.readLong());
   }

   @Override
   public final float readFloat() throws IOException {
      return Float.intBitsToFloat(this.readInt());
   }

   @Override
   public final void readFully(byte[] bytes) throws IOException {
      this.position += bytes.length;
      this.dataStream.readFully(bytes);
   }

   @Override
   public final int readInt() throws IOException {
      this.position += 4;
      DataInputStream in = this.dataStream;
      int b0 = in.read();
      int b1 = in.read();
      int b2 = in.read();
      int b3 = in.read();
      // Each byte is 0 to 255, or -1 at end of stream, so the OR is negative exactly when one of
      // the reads hit the end.
      if ((b0 | b1 | b2 | b3) < 0) {
         throw new EOFException();
      } else {
         ByteOrder order = this.byteOrder;
         if (order == ByteOrder.LITTLE_ENDIAN) {
            // For bytes 01 02 03 04, little endian gives 0x04030201 and big endian gives
            // 0x01020304.
            return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
         } else if (order == ByteOrder.BIG_ENDIAN) {
            return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
         } else {
            // Reached only when byteOrder is null, since ByteOrder has just the two constants. 0
            // is returned if reportInvalidOrder returns.
            Extensions.reportInvalidOrder(this.byteOrder, "Invalid byte order: ");
            return 0;
         }
      }
   }

   @Override
   public final String readLine() {
      Log.d("ExifInterface", "Currently unsupported");
      return null;
   }

   @Override
   public final long readLong() throws IOException {
      this.position += 8;
      DataInputStream in = this.dataStream;
      int b0 = in.read();
      int b1 = in.read();
      int b2 = in.read();
      int b3 = in.read();
      int b4 = in.read();
      int b5 = in.read();
      int b6 = in.read();
      int b7 = in.read();
      if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) < 0) {
         throw new EOFException();
      } else {
         ByteOrder order = this.byteOrder;
         if (order == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, so shifts of 32 bits and more keep
            // their bits instead of wrapping as an int shift would.
            return ((long)b7 << 56) + ((long)b6 << 48) + ((long)b5 << 40) + ((long)b4 << 32) + ((long)b3 << 24) + ((long)b2 << 16) + ((long)b1 << 8) + (long)b0;
         } else if (order == ByteOrder.BIG_ENDIAN) {
            return ((long)b0 << 56) + ((long)b1 << 48) + ((long)b2 << 40) + ((long)b3 << 32) + ((long)b4 << 24) + ((long)b5 << 16) + ((long)b6 << 8) + (long)b7;
         } else {
            Extensions.reportInvalidOrder(this.byteOrder, "Invalid byte order: ");
            return 0L;
         }
      }
   }

   @Override
   public final short readShort() throws IOException {
      this.position += 2;
      DataInputStream in = this.dataStream;
      int b0 = in.read();
      int b1 = in.read();
      if ((b0 | b1) < 0) {
         throw new EOFException();
      } else {
         ByteOrder order = this.byteOrder;
         if (order == ByteOrder.LITTLE_ENDIAN) {
            // The short cast makes values above 0x7FFF negative: bytes FF FE read big endian give
            // -2.
            return (short)((b1 << 8) + b0);
         } else if (order == ByteOrder.BIG_ENDIAN) {
            return (short)((b0 << 8) + b1);
         } else {
            Extensions.reportInvalidOrder(this.byteOrder, "Invalid byte order: ");
            return 0;
         }
      }
   }

   @Override
   public final String readUTF() throws IOException {
      this.position += 2;
      return this.dataStream.readUTF();
   }

   @Override
   public final int readUnsignedByte() throws IOException {
      ++this.position;
      return this.dataStream.readUnsignedByte();
   }

   @Override
   public final int readUnsignedShort() throws IOException {
      this.position += 2;
      DataInputStream in = this.dataStream;
      int b0 = in.read();
      int b1 = in.read();
      if ((b0 | b1) < 0) {
         throw new EOFException();
      } else {
         ByteOrder order = this.byteOrder;
         if (order == ByteOrder.LITTLE_ENDIAN) {
            // Unlike readShort there is no cast, so results stay in 0 to 65535.
            return (b1 << 8) + b0;
         } else if (order == ByteOrder.BIG_ENDIAN) {
            return (b0 << 8) + b1;
         } else {
            Extensions.reportInvalidOrder(this.byteOrder, "Invalid byte order: ");
            return 0;
         }
      }
   }
}
