package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A handler of a coroutine's uncaught failure, as a service lookup lists them; the app installs
 * none ({@link FactoryProvider} kind 8 lists no handler), so a failure goes to the thread's own.
 */
public interface Handler2 {
    void handleException(CoroutineContext context, Throwable exception);
}
