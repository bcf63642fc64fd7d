/*
 * Resumption state for ThemeCacheManager.prefetchThemes. Its fields keep a mutex, a name, an
 * iterator and a context between suspensions, and invokeSuspend records the result and re-enters
 * prefetchThemes with this object.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;

public final class LoadContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final ThemeCacheManager host;
   public Mutex state;
   public String name;
   public Iterator iterator;
   public Context context;

   public LoadContinuation2(ThemeCacheManager var1, Continuation2 var2) {
      super(var2);
      this.host = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Sets the sign bit of label and keeps the lower bits, then passes null for both value
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return this.host.prefetchThemes(null, null, this);
   }
}
