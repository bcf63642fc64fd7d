package unnamed

import androidx.compose.runtime.MutableState

/**
 * Runs one of [owner]'s two loads again. (MarketSections' task of the same simple name stands in
 * `unnamed.market`.) Each call goes through owner.manager anew on every invocation.
 */
internal class ReloadTask(
    @JvmField val owner: ReloadOwner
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

/** Composes a screen of [ReloadOwner] under its two loads, with the screen's [content]. */
internal fun interface HostContent {
    fun content(owner: ReloadOwner, content: ContentStyle, composer: Composer, changed: Int)
}

/** The effect that runs [task]'s primary load again (kind 0) or refreshes its secondary part (any other kind). */
internal class CallbackWrapper(private val task: ReloadTask, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as kotlin.coroutines.Continuation<Any?>) {
            if (kind == 0) task.reloadPrimary() else task.refreshSecondary()
        }
}
