package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A key of an element in a coroutine context: an app object usable as a kotlin
 * {@link CoroutineContext.Key} to look the element up with {@code context.get(key)}.
 */
public interface ContextElementKey extends CoroutineContext.Key {
}
