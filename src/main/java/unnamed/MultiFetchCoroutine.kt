package unnamed

import androidx.compose.runtime.MutableState

internal class MultiFetchCoroutine(
    private val api: ApiClient,
    private val stateHolder: MutableState<Any?>,
    private val kind: Int
) {
    /**
     * Only initialised by the secondary constructor; kind 4 reads it, so it must be built that
     * way.
     */
    private lateinit var flagState: MutableState<Boolean>

    constructor(api: ApiClient, flagState: MutableState<Boolean>, stateHolder: MutableState<Any?>) :
        this(api, stateHolder, 4) {
        this.flagState = flagState
    }

    internal suspend fun run() {
        when (kind) {
            0 -> {
                // Any failure becomes an empty list, so callers cannot tell an error from no
                // items.
                val items = runCatching { api.fetchItems() }.getOrDefault(emptyList())
                stateHolder.value = items
            }
            1 -> {
                val profile = runCatching { api.fetchProfile() }.getOrNull()
                stateHolder.value = profile
            }
            2 -> {
                val subs = runCatching { api.fetchItems() }.getOrDefault(emptyList())
                stateHolder.value = subs
            }
            3 -> {
                // A failed access request counts as not granted.
                val access = runCatching { api.fetchAccess().granted }.getOrDefault(false)
                stateHolder.value = access
            }
            4 -> {
                val snapshot = runCatching { api.authData.value.loadSnapshot() }.getOrNull()
                // A failed or null snapshot leaves both states untouched instead of clearing them.
                if (snapshot != null) {
                    flagState.value = snapshot.enabled
                    stateHolder.value = snapshot.data
                }
            }
            5 -> {
                val hasAccess = runCatching { api.fetchAccess().granted }.getOrDefault(false)
                // Enabled only with access and while no "voice_call" token is present
                stateHolder.value = hasAccess && UserTokens.get("voice_call") == null
            }
            else -> {
                // Every kind not listed above, including negative values, loads entries.
                val items = runCatching { api.fetchEntries() }.getOrDefault(emptyList())
                stateHolder.value = items
            }
        }
    }
}
