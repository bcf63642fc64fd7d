package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectJob(public val layoutScope: LayoutScope, public val id: GestureTarget) {

    public suspend fun collect(s: CoroutineScope) {
        // Waits on each event in layoutScope for the id target, within scope s.
        InputHelpers.awaitEach(layoutScope, CollectBlock(s, id, null))
    }

    public suspend fun collectAlt(s: CoroutineScope) {
        (layoutScope as LayoutScopeNode).awaitEvents(EventBlock(s, id, null))
    }

}
