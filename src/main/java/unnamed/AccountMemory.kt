package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The account host's «حافظه» section: the first commit's ReferralContent kind 2 (memory on/off,
 * the about-me text, the kept facts and a new one, the suggested ones, forget-all) over the states
 * it reads, loaded from GET memory. Its actions are in MemoryActions.kt.
 */

private const val MEMORY_KEY = 1655031601

/** The memory screen's states, in the roles ReferralContent kind 2 gives them. */
private class MemoryState {
    val memory = mutableStateOf<Any?>(null)
    /** The server has no memory for this account (its memory answers 404). */
    val isOffline = mutableStateOf<Any?>(false)
    val errorText = mutableStateOf<Any?>(null)
    /** Counts the load's attempts; the retry counts one up. */
    val counter = Counter(0)
    val busy = mutableStateOf<Any?>(false)
    /** The outcome line of the last change. */
    val status = mutableStateOf<Any?>(null)
    val about = mutableStateOf<Any?>("")
    val newItem = mutableStateOf<Any?>("")
    /** Whether forget-all asks its question. */
    val confirmClear = mutableStateOf<Any?>(false)
}

/** The memory section. */
fun memorySection(api: ApiClient, composer: Composer) {
    composer.startReplaceGroup(MEMORY_KEY)
    val state = ComposerHelpers.remember(composer) { MemoryState() } as MemoryState
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
    val load: suspend CoroutineScope.() -> Unit = {
        state.errorText.value = null
        try {
            val memory = api.getMemory()
            state.about.value = memory.about
            state.memory.value = memory
        } catch (e: ApiException) {
            if (e.code == 404) state.isOffline.value = true else state.errorText.value = e.message
        }
    }
    launchedEffect(load as Function2<*, *, *>, composer, state.counter.intValue)
    ReferralContent(state.memory, state.isOffline, state.errorText, state.counter, api, scope, state.busy, state.status, state.about,
        state.newItem, state.confirmClear).invoke(BoxScopeImpl, composer, 0)
    composer.endReplaceGroup()
}
