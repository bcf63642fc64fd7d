/*
 * Turns an in-memory model into a fetch result marked as coming from memory, with the path chosen
 * by the kind fixed at construction. Kind 0 wraps a bitmap in a drawable, kinds 1 and 2 copy bytes
 * into an okio buffer as an image source, and any other kind treats the data as a drawable,
 * rasterizing vector drawables with the options' config and size.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.ByteString;

/** Coil's in-memory fetchers in the app's image types: a bitmap, bytes, a byte buffer or a drawable. */
public final class ResourceDecoder {
   public final int kind;
   public final Object data;
   public final ImageFetchOptions options;

   public ResourceDecoder(Object data, ImageFetchOptions options, int kind) {
      this.kind = kind;
      this.data = data;
      this.options = options;
   }

   public final Object a(Continuation context) {
      int kind = this.kind;
      DataSource dataSource = DataSource.MEMORY;
      Object data = this.data;
      ImageFetchOptions options = this.options;
      boolean isVector;
      Drawable image;
      DrawableFetchResult result;
      switch(kind) {
      case 0:
         Bitmap bitmap = (Bitmap)data;
         Resources resources = options.context.getResources();
         image = new BitmapDrawable(resources, bitmap);
         result = new DrawableFetchResult(image, false, dataSource);
         return result;
      case 1:
         Buffer bufferSource = new Buffer();
         byte[] bytes = (byte[])data;
         // Throws NullPointerException before any copy when the bytes are null.
         bytes.getClass();
         bufferSource.write(bytes, 0, bytes.length);
         ImageSourceData bytesSource = new ImageSourceData(bufferSource, options.directory, null);
         return new SourceFetchResult(bytesSource, null, dataSource);
      case 2:
         ByteBuffer byteBuffer = (ByteBuffer)data;
         Buffer bufferedSource = new Buffer();
         // duplicate leaves the caller's buffer position untouched while its bytes are copied; the
         // original buffer is also kept on the source.
         bufferedSource.write(ByteString.of(byteBuffer.duplicate()));
         ImageSourceData byteBufferSource = new ImageSourceData(bufferedSource, options.directory, byteBuffer);
         return new SourceFetchResult(byteBufferSource, null, dataSource);
      default:
         Drawable drawable = (Drawable)data;
         if (drawable instanceof VectorDrawable) {
            isVector = true;
         } else {
            isVector = false;
         }

         // Only vector drawables are rasterized; any other drawable is returned as given.
         if (isVector) {
            boolean allowInexact;
            if (options.inexact) {
               allowInexact = true;
            } else {
               allowInexact = false;
            }

            // The bitmap uses the options' config, width and height, and allows inexact sizing
            // when the options say so.
            Bitmap rendered = DrawableFetchResult.toBitmap(drawable, options.config, options.width, options.height, allowInexact);
            Resources vectorResources = options.context.getResources();
            drawable = new BitmapDrawable(vectorResources, rendered);
         }

         image = drawable;
         // isVector is also passed to the result, so it reports whether the drawable was
         // rasterized here.
         result = new DrawableFetchResult(image, isVector, dataSource);
         return result;
      }
   }
}
