package unnamed.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import unnamed.DragHandler
import unnamed.Pair

/*
 * The states DispatchCoroutine.kt hands on from, in the meaning it gives their names (`unnamed.PostState`
 * is a text handle's owner; `Channel` is not kotlinx's).
 */

/**
 * A selection point's move that waits to be handed on: [prepare] runs first (it readies what the
 * move is measured against), then the [pending] point and its target (a [Pair]) go to [handler];
 * [finished] once that has run.
 */
class PostState(private var pending: Pair?, private val preparation: suspend () -> Unit) {
    @JvmField
    var handler: DragHandler? = null

    @JvmField
    var finished = false

    suspend fun prepare() = preparation()

    /** The waiting move, handed out once. */
    fun pendingText(): Pair? = pending.also { pending = null }
}

/** Whether a waiting scope is active, read as state. */
class ActiveScope {
    @JvmField
    val active: MutableState<Boolean> = mutableStateOf(false)
}

/** A wait of [scope]: it is active while [continuation] waits to be resumed. */
class Channel(@JvmField val scope: ActiveScope) {
    @JvmField
    var continuation: CancellableContinuation<Unit>? = null
}
