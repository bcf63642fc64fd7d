package unnamed.relay

import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel
import okhttp3.WebSocket
import okio.ByteString
import java.util.concurrent.atomic.AtomicInteger

/** Where a relayed voice call stands: the far end speaks, the user may speak, or the link is down. */
enum class VoiceState { Listening, Speaking, Reconnecting }

/**
 * A voice call over a relay that carries G.711 μ-law frames both ways as binary socket messages
 * (AudioCoroutine runs its loops: the second ticker (case 12), the microphone's capture (13) and
 * the playback (14)); the name {@code VoiceSession} in unnamed is the chat's live call over JSON.
 */
class VoiceSession(@JvmField var webSocket: WebSocket?) {
    /** The call's length in seconds. */
    @JvmField val callSeconds = AtomicInteger()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /** The call's id once the relay took the call, else null (frames are then not sent). */
    @JvmField var activeCall: String? = null
    @JvmField var audioTrack: AudioTrack? = null
    /** The frames handed to [audioTrack] so far. */
    @Volatile @JvmField var framesWritten = 0L
    /** The received chunks queued for playback and not yet written. */
    @JvmField val pendingWrites = AtomicInteger()
    private val queue = Channel<ShortArray>(Channel.UNLIMITED)
    private val state = mutableStateOf(VoiceState.Listening)
    @JvmField val muted = mutableStateOf(false)
    /** The microphone's level (0..1) of the last captured frame. */
    @JvmField val micLevel = mutableFloatStateOf(0f)

    fun currentState(): VoiceState = state.value

    fun updateState(next: VoiceState) {
        state.value = next
    }

    fun isMuted(): Boolean = muted.value

    /** A binary frame from the relay: its μ-law bytes are decoded and queued for playback. */
    fun receive(frame: ByteString) {
        val samples = ShortArray(frame.size) { decode(frame[it].toInt() and 0xFF) }
        pendingWrites.incrementAndGet()
        if (queue.trySend(samples).isSuccess) {
            updateState(VoiceState.Speaking)
        } else {
            pendingWrites.decrementAndGet()
        }
    }

    /** Ends the playback loop: no more frames are queued. */
    fun close() {
        queue.close()
    }

    companion object {
        /** Writes the queued frames to [track] in order until the session closes or a write fails. */
        @JvmStatic
        suspend fun runPlayback(session: VoiceSession, track: AudioTrack) {
            session.audioTrack = track
            for (chunk in session.queue) {
                val written = track.write(chunk, 0, chunk.size)
                session.pendingWrites.decrementAndGet()
                if (written < 0) break
                session.framesWritten += written
            }
        }

        /** G.711 μ-law to a 16-bit sample: 0xFF decodes to 0 and 0x00 to -32124. */
        private fun decode(value: Int): Short {
            val u = value.inv()
            val magnitude = (((u and 0x0F) shl 3) + 0x84) shl ((u and 0x70) shr 4)
            return (if (u and 0x80 != 0) 0x84 - magnitude else magnitude - 0x84).toShort()
        }
    }
}

/** Shows a captured frame's [level] on the session's microphone meter (on the main thread). */
class LevelRunnable(private val session: VoiceSession, private val level: Float, private val kind: Int) : Runnable {
    override fun run() {
        session.micLevel.floatValue = level
    }
}
