package unnamed

import androidx.compose.runtime.MutableState

/**
 * Runs one of [owner]'s two loads again. (MarketSections' task of the same simple name stands in
 * `unnamed.market`.) Each call goes through owner.manager anew on every invocation.
 */
internal class ReloadTask(
    private val owner: ReloadOwner
) {

    suspend fun reloadPrimary() {
        owner.manager.primary.reload()
    }

    suspend fun refreshSecondary() {
        owner.manager.secondary.refresh()
    }
}

/** What [ReloadTask] runs again: the loads its [manager] keeps. */
internal interface ReloadOwner {
    val manager: ReloadManager
}

/** A screen's two loads: its [primary] content and a [secondary] part read beside it. */
internal class ReloadManager(@JvmField val primary: ReloadableLoad, @JvmField val secondary: ReloadableLoad)

/**
 * A load that reads [block] into [state]; a failure's message goes to [error] and leaves what was
 * shown in place.
 */
internal class ReloadableLoad(
    private val state: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val block: suspend () -> Any?,
) {
    /** Reads anew from nothing: what showed is cleared first. */
    suspend fun reload() {
        state.value = null
        refresh()
    }

    /** Reads anew while what showed stays until the answer comes. */
    suspend fun refresh() {
        try {
            state.value = block()
            error.value = null
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
}
