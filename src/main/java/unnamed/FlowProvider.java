/*
 * Exposes one coroutine Flow through a single getter.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow getFlow();
}
