/*
 * Ignores the requested class and extras and returns a new ResourceCache on every create call.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class SourceFactory implements ModelFactory {
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return new ResourceCache();
    }
}
