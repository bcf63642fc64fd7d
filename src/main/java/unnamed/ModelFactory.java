package unnamed;

import kotlin.reflect.KClass;

/**
 * Makes the view model of a requested class for a view-model store, given the extras (arguments,
 * owner) that the store's owner supplies.
 */
public interface ModelFactory {
    ViewModel create(KClass modelClass, CreationExtras extras);
}
