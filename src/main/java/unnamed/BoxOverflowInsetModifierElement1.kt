package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A [PlaybackSession]'s start, run on its scope ([kind] 11): the session's level ([PlaybackSession.listener])
 * fades in from silent to full, and the player's volume follows it frame by frame.
 */
class BoxOverflowInsetModifierElement1(
    private val session: PlaybackSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = session.player.player
        session.listener.snapTo(0f)
        player.setVolume(0f)
        session.listener.animateTo(1f) { player.setVolume(it.value) }
    }
}
