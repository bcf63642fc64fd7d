package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends pm0 {
   Object awaitCompletion(wl0 continuation);

   /**
    * Returns a handle that can later remove the registered handler.
    */
   kx0 attachHandler(boolean early, boolean immediate, o handler);

   boolean isRunning();

   void cancel(CancellationException cause);

   boolean isCancelled();

   /**
    * The returned handle ties the child's lifetime to this job.
    */
   zb0 attachChild(qz1 child);

   boolean start();

   CancellationException getCancellationException();

   kx0 onCompletion(wf1 handler);
}
