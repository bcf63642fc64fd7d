package unnamed.media

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Event2
import unnamed.PlaybackSession

/**
 * A [PlaybackSession]'s item work, run on its scope: [kind] 0 plays the added [item], 1 stops the
 * removed one. In unnamed the name FloatFlowEmitter snaps an animated value.
 */
class FloatFlowEmitter(
    private val session: PlaybackSession,
    private val item: Event2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) session.player.play(item) else session.player.stop(item)
    }
}
