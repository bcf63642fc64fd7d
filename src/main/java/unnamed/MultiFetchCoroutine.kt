/*
 * Runs one API read selected by kind and writes the outcome into a shared Compose state, so each
 * caller reuses one suspend block for its own query. The primary constructor fixes kind, while
 * both secondary constructors always choose kind 4 and also supply flagState. invoke adapts the
 * untyped SuspendFunction call by handing its continuation to CoroutineSupport.callSuspend with
 * run as the body.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

internal class MultiFetchCoroutine(
    private val api: ApiClient,
    private val stateHolder: MutableState<Any?>,
    private val kind: Int
) : SuspendFunction {
    /**
     * Only the secondary constructors initialize this, and only kind 4 reads it, so kind 4 needs
     * one of them.
     */
    private lateinit var flagState: MutableState<Boolean>

    constructor(api: ApiClient, flagState: MutableState<Boolean>, stateHolder: MutableState<Any?>) :
        this(api, stateHolder, 4) {
        this.flagState = flagState
    }

    /** Kind 4 as the Studio's tool panel builds it: the Chandhoosh access and its lock text; continuation is unused. */
    constructor(api: ApiClient, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
        flagState: MutableState<Boolean>, stateHolder: MutableState<Any?>) : this(api, flagState, stateHolder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { run() }

    internal suspend fun run() {
        when (kind) {
            0 -> {
                // Any failure other than cancellation becomes an empty list, so callers cannot
                // tell an error from no items.
                val items = runCatching { api.fetchItems() }
                    .onFailure { if (it is CancellationException) throw it }
                    .getOrDefault(emptyList())
                stateHolder.value = items
            }
            1 -> {
                // Any throwable, cancellation included, is caught here and null is stored.
                val profile = runCatching { api.getCurrentUser() }.getOrNull()
                stateHolder.value = profile
            }
            2 -> {
                // Same call and failure handling as kind 0.
                val subs = runCatching { api.fetchItems() }
                    .onFailure { if (it is CancellationException) throw it }
                    .getOrDefault(emptyList())
                stateHolder.value = subs
            }
            3 -> {
                // Stores false both when access is reported unavailable and when the call fails.
                val access = runCatching { api.getChandhooshStatus().available }.getOrDefault(false)
                stateHolder.value = access
            }
            4 -> {
                val snapshot = runCatching { api.getChandhooshStatus() }.getOrNull()
                // A failed call writes neither state; on success the flag and the reason are set
                // together.
                if (snapshot != null) {
                    flagState.value = snapshot.available
                    stateHolder.value = snapshot.unavailableReason
                }
            }
            5 -> {
                val hasAccess = runCatching { api.getChandhooshStatus().available }.getOrDefault(false)
                // Enabled only with access and while no "voice_call" token is present
                stateHolder.value = hasAccess && FeatureLookup.get("voice_call") == null
            }
            else -> {
                // Unlike kinds 0 and 2, cancellation is not rethrown here; any failure stores an
                // empty list.
                val items = runCatching { api.fetchEntries() }.getOrDefault(emptyList())
                stateHolder.value = items
            }
        }
    }
}
