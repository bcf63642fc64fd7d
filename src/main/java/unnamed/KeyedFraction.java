package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key always comes from KEY unless an implementation overrides it.
 */
public interface KeyedFraction extends CoroutineContext.Element {
    /** The context key under which a KeyedFraction is found. */
    CoroutineContext.Key<KeyedFraction> KEY = new CoroutineContext.Key<KeyedFraction>() {
    };

    public float getFraction();
    
    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }
}
