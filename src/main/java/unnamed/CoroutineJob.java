/*
 * Declares the job contract a coroutine context element offers: starting, cancelling with a cause,
 * reading state, attaching children and completion handlers, and suspending until completion.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {
   Object awaitCompletion(Continuation continuation);

   DisposableHandle attachHandler(boolean early, boolean immediate, Function1 handler);

   boolean isRunning();

   void cancel(CancellationException cause);

   boolean isCancelled();

   ChildHandle attachChild(ChildJob child);

   boolean start();

   CancellationException getCancellationException();

   DisposableHandle onCompletion(wf1 handler);
}
