package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

/**
 * The answers spoken in the user's own cloned voice («با صدای من»): [voiceIds] holds, by the
 * answer's key, the address of its made speech, and [playback] plays one of them.
 */
class VoiceHistory {
    @JvmField
    val voiceIds: MutableMap<Long, String> = mutableStateMapOf()

    @JvmField
    val playback = VoicePlayback()
}

/** Plays one speech at a time over the platform's media player; [currentId] is the one playing. */
class VoicePlayback {
    private val current = mutableStateOf<String?>(null)
    private var player: MediaPlayer? = null

    fun currentId(): String? = current.value

    /** Plays the speech at [url] in place of the one playing; it frees itself at the end. */
    fun play(url: String) {
        stop()
        val next = MediaPlayer()
        next.setDataSource(url)
        next.setOnCompletionListener { stop() }
        next.setOnPreparedListener { it.start() }
        player = next
        current.value = url
        next.prepareAsync()
    }

    fun stop() {
        player?.release()
        player = null
        current.value = null
    }
}

/**
 * «با صدای من» / «توقف» under an answer: plays the answer's speech in the user's voice, or stops
 * it when it is the one playing; an answer whose speech is not made yet says so.
 */
class VoicePlaybackAction(
    private val history: VoiceHistory, private val key: Long, @Suppress("UNUSED_PARAMETER") message: ChatListItem, private val context: Context,
) : ActionCallback3 {
    override fun invoke(): Any {
        val speech = history.voiceIds[key]
        when {
            speech == null -> Toast.makeText(context, "\u0635\u062f\u0627\u06cc\u0650 \u0627\u06cc\u0646 \u062c\u0648\u0627\u0628 \u0647\u0646\u0648\u0632 \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f\u0647", Toast.LENGTH_SHORT).show()
            history.playback.currentId() == speech -> history.playback.stop()
            else -> history.playback.play(speech)
        }
        return Unit
    }
}
