package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a screen launches its actions in, under the name its actions take it by. */
public interface LaunchScope extends CoroutineScope {
}
