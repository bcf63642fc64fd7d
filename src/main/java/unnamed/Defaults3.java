package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's image request defaults ({@link Config2}): fetched and decoded off the main thread, every source allowed. */
public final class Defaults3 {
    public static final CoroutineDispatcher first = Dispatchers.getIO();
    public static final CoroutineDispatcher second = Dispatchers.getIO();
    public static final boolean third = true;
    public static final boolean fourth = true;
    public static final boolean fifth = true;

    private Defaults3() {
    }
}
