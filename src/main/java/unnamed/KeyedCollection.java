package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * A collection that can also return a Set.
 */
public interface KeyedCollection extends Collection {

    /**
     * Returns the elements as a Set.
     */
    Set toSet();
}
