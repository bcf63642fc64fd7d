package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The one main-thread dispatcher factory that {@link FactoryProvider} kind 7 lists, as a service
 * lookup would: it hands out the main looper's dispatcher.
 */
public final class Loader {
    public MainCoroutineDispatcher createDispatcher() {
        return Dispatchers.getMain();
    }
}
