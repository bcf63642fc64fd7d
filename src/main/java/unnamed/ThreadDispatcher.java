/*
 * Coroutine event loop that reports the thread passed in at construction as its thread.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadDispatcher extends EventLoopImplBase {
   public final Thread thread;

   public ThreadDispatcher(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
