package unnamed.media

import androidx.media3.common.MediaItem
import unnamed.Event2
import unnamed.PlayerImpl

/**
 * The player that a [unnamed.PlaybackSession] plays its items on, one at a time. In unnamed the
 * name ScopedBlock holds the debate screen's seat list.
 */
class ScopedBlock(val player: PlayerImpl) {
    /** The item that plays now, or null. */
    var current: Event2? = null
        private set

    /** Plays [item] from its start, in place of the one that played. */
    fun play(item: Event2) {
        current = item
        player.setMediaItem(MediaItem.fromUri(item.uri))
        player.prepare()
        player.play()
    }

    /** Stops [item] if it is the one that plays. */
    fun stop(item: Event2) {
        if (current == item) stop()
    }

    /** Stops what plays; the player keeps its position. */
    fun stop() {
        player.pause()
        current = null
    }
}
