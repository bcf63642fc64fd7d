package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun TextLayout.dispatchTextLayout() {
    val layout = this
    // Without a current selection nothing is dispatched.
    val item = layout.currentSelection() ?: return
    layout.handler?.dispatch(item.first, item.second)
}

internal suspend fun PostState.dispatchPostState() {
    val state = this
    // Prepared before reading the pending text, so that read follows preparation.
    state.prepare()
    val otherwise = state.pendingText()
    if (otherwise != null) {
        state.handler?.dispatch(otherwise.first, otherwise.second)
    }
    // Marked finished whether or not anything was dispatched.
    state.finished = true
}

internal suspend fun Channel.dispatchChannel() {
    // Marks the scope active and suspends until the stored continuation is resumed.
    suspendCancellableCoroutine<Unit> {
        // Set active before the continuation is stored, inside the suspending block.
        scope.active.value = true
        continuation = it
    }
}
