package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope that a composable remembers to launch its work in (a send, a load, a
 * delete): the composition's own scope ({@link CompositionCoroutineScope}), whose coroutines are
 * cancelled when the place that remembered it leaves the composition.
 */
public interface TaskScope extends LaunchScope {
}
