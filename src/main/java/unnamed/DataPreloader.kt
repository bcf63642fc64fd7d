package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads that a screen starts ahead of need, all at once. */
class DataPreloader(private val loads: List<suspend () -> Unit>) {
    /**
     * Starts every load as a child of [scope], in parallel; a scope made by Scopes.runInScope
     * returns only when all of them have finished.
     */
    fun preloadIn(scope: CoroutineScope) {
        for (load in loads) {
            scope.launch { load() }
        }
    }
}
