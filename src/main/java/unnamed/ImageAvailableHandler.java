/*
 * As a dynamic proxy handler, it turns an onImageAvailable call into a Runnable2 posted on the
 * owner's handler, carrying the owner and the bitmap from the second argument; every call returns
 * null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
   public final ImageReceiver owner;

   public ImageAvailableHandler(ImageReceiver owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      if (method.getName().equals("onImageAvailable")) {
         Bitmap bitmap = (Bitmap) args[1];
         ImageReceiver owner = this.owner;
         owner.handler.post(new Runnable2(26, owner, bitmap));
      }
      return null;
   }
}
