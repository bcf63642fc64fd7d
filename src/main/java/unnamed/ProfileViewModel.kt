/*
 * Tracks at most one open EnterInteraction: a Main-pass event of kind 4 emits one to store and
 * keeps it, and kind 5 emits an ImmutableState wrapping it and drops it. Stop and detach close any
 * open one through store.post, which is called outside a coroutine.
 */
package unnamed

import kotlinx.coroutines.launch

class ProfileViewModel : ModifierNode(), EventListener {
    lateinit var store: EventSink
    private var current: EnterInteraction? = null

    suspend fun ensureLoaded() {
        // A second kind-4 event while one is open emits nothing.
        if (current != null) return
        val interaction = EnterInteraction()
        store.emit(interaction)
        current = interaction
    }

    suspend fun clearLoaded() {
        val enter = current
        if (enter != null) {
            val exit = ImmutableState(enter)
            store.emit(exit)
            current = null
        }
    }

    override fun onStop() {
        sendAndClear()
    }

    override fun onEvent(event: PointerEventData, pass: Pass, time: Long) {
        if (pass != Pass.Main) return
        if (event.kind == 4) {
            coroutineScope().launch { ensureLoaded() }
        } else if (event.kind == 5) {
            coroutineScope().launch { clearLoaded() }
        }
    }

    fun sendAndClear() {
        val enter = current
        if (enter != null) {
            val exit = ImmutableState(enter)
            store.post(exit)
            current = null
        }
    }

    override fun onDetach() {
        sendAndClear()
    }
}
