package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.dispatch.Channel
import unnamed.dispatch.PostState

/** Hands the selection point being dragged and its target on to the layout's drag handler. */
internal suspend fun TextLayout.dispatchTextLayout() {
    val layout = this
    // Without a current selection nothing is dispatched.
    val item = layout.dragTarget() ?: return
    layout.dragHandler?.dispatch(item.first, item.second)
}

/** Readies [PostState], then hands its waiting move on; it is finished either way. */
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

/** Waits on the [Channel] until its continuation is resumed, its scope active meanwhile. */
internal suspend fun Channel.dispatchChannel() {
    // Marks the scope active and suspends until the stored continuation is resumed.
    suspendCancellableCoroutine<Unit> {
        // Set active before the continuation is stored, inside the suspending block.
        scope.active.value = true
        continuation = it
    }
}
