package unnamed;

import kotlin.coroutines.Continuation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ResourceDecoder implements f81 {
   public final int kind;
   public final Object data;
   public final bx2 options;

   public ResourceDecoder(Object data, bx2 options, int kind) {
      this.kind = kind;
      this.data = data;
      this.options = options;
   }

   @Override
   public final Object a(Continuation context) {
      // Kind picks the data type: 0 bitmap, 1 byte array, 2 byte buffer, any other value a
      // drawable.
      int kind = this.kind;
      lp0 dataSource = lp0.MEMORY;
      Object data = this.data;
      bx2 options = this.options;
      boolean isVector;
      br1 image;
      fr1 result;
      switch(kind) {
      case 0:
         Bitmap bitmap = (Bitmap)data;
         Resources resources = options.a.getResources();
         image = xm1.d(new BitmapDrawable(resources, bitmap));
         result = new fr1(image, false, dataSource);
         return result;
      case 1:
         m20 bufferSource = new m20();
         byte[] bytes = (byte[])data;
         bytes.getClass();
         bufferSource.Q(bytes, bytes.length);
         pu3 bytesSource = new pu3(bufferSource, options.f, null);
         return new ou3(bytesSource, null, dataSource);
      case 2:
         ByteBuffer byteBuffer = (ByteBuffer)data;
         l30 byteBufferStream = new l30(byteBuffer);
         z93 bufferedSource = new z93(byteBufferStream);
         // The byte buffer travels with the source so later reads can reach the original buffer.
         pu3 byteBufferSource = new pu3(bufferedSource, options.f, new m30(byteBuffer));
         return new ou3(byteBufferSource, null, dataSource);
      default:
         Drawable drawable = (Drawable)data;
         Bitmap.Config[] configs = kj4.a;
         if (drawable instanceof VectorDrawable) {
            isVector = true;
         } else {
            isVector = false;
         }

         // A vector is drawn into a bitmap at the requested size; the flag in the result tells
         // that it was converted.
         if (isVector) {
            boolean allowInexact;
            // Only INEXACT scaling lets the drawn size differ from the requested one.
            if (options.d == z53.INEXACT) {
               allowInexact = true;
            } else {
               allowInexact = false;
            }

            Bitmap rendered = u9.D(drawable, wr1.a(options), options.b, options.c, allowInexact);
            Resources vectorResources = options.a.getResources();
            drawable = new BitmapDrawable(vectorResources, rendered);
         }

         image = xm1.d(drawable);
         result = new fr1(image, isVector, dataSource);
         return result;
      }
   }
}
