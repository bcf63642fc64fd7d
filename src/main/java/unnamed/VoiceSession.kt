package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/** One live call's audio + signalling. Not tied to any composable (survives recomposition). */
class VoiceSession(ctx: Context, private val client: ApiClient) : Closeable2 {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main is where reconnect
     * relaunches connect() and where all Compose state is written.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Captured in startAudio() before switching to MODE_IN_COMMUNICATION, and restored in
     * release(). If audio never started, release() restores MODE_NORMAL.
     */
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var webSocket: WebSocket? = null

    // kept so a mid-call reconnect can reopen the same URL
    var url = ""
    private var sessionId: String? = null
    private var userId: String? = null
    /**
     * 0 means the reconnect window is not armed. The first drop sets it and a successful onOpen
     * clears it.
     */
    private var reconnectDeadline = 0L
    /**
     * Keeps startAudio() to a single run per session. Reconnects only replace the socket.
     */
    private var started = false
    private var closing = false
    /**
     * Set once by release(). end() and fail() check it, so only the first of them takes effect.
     */
    private var released = false

    // One buffered queue so arriving audio is played strictly in arrival order.
    private val audioQueue = Channel<ShortArray>(Channel.UNLIMITED)
    private var audioRecord: AudioRecord? = null
    private var echoCanceler: AcousticEchoCanceler? = null
    private var noiseSuppressor: NoiseSuppressor? = null
    private var audioTrack: AudioTrack? = null
    private val jobs = ArrayList<Job>()

    // Sample-index bookkeeping of what has actually been handed to playback.
    private var callId: String? = null
    private val pendingWrites = AtomicInteger(0) // chunks queued but not yet played
    @Volatile private var samplesWritten = 0L    // total samples handed to AudioTrack
    /**
     * -1 means unset. The capture loop then stamps frames with the running samplesWritten.
     */
    @Volatile private var firstSampleOffset = -1L // samplesWritten value when the FIRST chunk started

    // ── UI state (Compose) ──
    var callState   by mutableStateOf(CallState.Connecting); private set
    var peerName    by mutableStateOf("")
    var peerNumber  by mutableStateOf("")
    var seconds     by mutableIntStateOf(0)
    var cents       by mutableLongStateOf(0L); private set
    var unlimited   by mutableStateOf(false); private set
    var muted       by mutableStateOf(false); private set
    var warning     by mutableStateOf<String?>(null); private set
    var endReason     by mutableStateOf<String?>(null); private set
    var failureReason by mutableStateOf<String?>(null); private set
    var speakerVolume by mutableStateOf(0f); private set
    var micLevel      by mutableStateOf(0f); private set

    /**
     * [s] is read only on the first successful open. Reconnects pass an empty object because
     * started is already true.
     */
    fun connect(s: JSONObject) {
        val req = Request.Builder().url(url)
            .build()
        // No read timeout, since a call lasts far longer than a normal request; a 20 s ping
        // keeps the WebSocket open.
        val http = client.httpClient.newBuilder()
            .readTimeout(0L, TimeUnit.SECONDS)
            .pingInterval(20L, TimeUnit.SECONDS)
            .build()
        webSocket = http.newWebSocket(req, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Fresh connection: clear the closing guard (a reconnect reuses this VoiceSession).
                closing = false
                if (!started) {
                    started = true
                    // optString gives "" rather than null for a missing key. So after the first
                    // open sessionId is never null, and null means the handshake never completed.
                    sessionId = s.optString("session_id")
                    // A missing or empty call_id becomes null, which stops pumpPlayback from
                    // recording firstSampleOffset.
                    callId = s.optString("call_id").ifEmpty { null }
                    try {
                        startAudio()
                    } catch (e: Exception) {
                        fail(e.message ?: "audio")
                        return
                    }
                }
                // A live session: reset the reconnect window and flush any buffered audio.
                reconnectDeadline = 0L
                flushPlayback()
                setCallState(CallState.Active)
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                // A malformed message, or an "n" larger than the decoded byte count, throws here.
                // The whole message is then dropped without breaking the listener.
                runCatching {
                    val m = JSONObject(text)
                    when (m.optString("type")) {
                        "audio" -> audioQueue.trySend(ShortArray(m.getInt("n")) { i ->
                            muLawDecodeTable[(Base64.decode(m.getString("b64"), Base64.DEFAULT)[i].toInt() and 0xFF)]
                        })
                        "flush" -> flushPlayback()   // drop queued, un-played audio
                        "balance" -> onBalanceUpdate(m)
                        "warning" -> warning = m.optString("message")
                        "ended" -> end(m.optString("reason", "ended"))
                    }
                }
            }
            // Any unexpected drop (failure or remote close) is treated as recoverable and reconnects.
            // A deliberate `closing` is the only clean exit.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = scheduleReconnect()
            // release() closes the socket itself. Its own onClosed then finds released set and
            // does not reconnect.
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = scheduleReconnect()
        })
    }

    /**
     * A dropped socket is a recoverable reconnect: open a fresh socket, never a second startAudio().
     * Give up (end) only if reconnecting has not succeeded within ~14 s of the first drop; the
     * window is armed once, so retrying does not push the deadline out.
     */
    private fun scheduleReconnect() {
        if (released || closing) return
        if (sessionId == null) {                    // handshake never completed → truly unreachable
            fail("\u0628\u0647 \u06af\u0641\u062a\u06af\u0648\u06cc \u0635\u0648\u062a\u06cc \u0648\u0635\u0644 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646.")
            return
        }
        // Armed only on the first drop. A drop at t=100 000 ms gives a deadline of 114 000, and
        // any retry after that ends the call as "dropped".
        if (reconnectDeadline == 0L) reconnectDeadline = System.currentTimeMillis() + 14_000L
        if (System.currentTimeMillis() > reconnectDeadline) {
            end("dropped")
            return
        }
        setCallState(CallState.Reconnecting)
        flushPlayback()                             // drop un-played audio so it doesn't double-play on resume
        // Launched rather than called inline, so the new socket is built on the main scope,
        // outside the failing listener's callback.
        scope.launch { connect(JSONObject()) }
    }

    private fun startAudio() {
        savedAudioMode = audioManager.mode
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        routeAudio(true)

        // The floor is 3200 bytes = 1600 16-bit samples = 200 ms at 8 kHz.
        val rec = AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .coerceAtLeast(3200))
        // Releases the recorder before throwing, so a failed init leaves no open mic handle.
        if (rec.state != AudioRecord.STATE_INITIALIZED) { rec.release(); error("mic") }
        // Echo cancel + noise suppression: on speakerphone the mic would otherwise re-capture the
        // far end's voice.
        if (AcousticEchoCanceler.isAvailable()) echoCanceler = AcousticEchoCanceler.create(rec.audioSessionId)?.also { it.enabled = true }
        if (NoiseSuppressor.isAvailable()) noiseSuppressor = NoiseSuppressor.create(rec.audioSessionId)?.also { it.enabled = true }
        audioRecord = rec

        // The floor is 8000 bytes = 4000 samples = 500 ms of playback buffer.
        val play = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(8000)
        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                // 8 kHz, 16-bit mono.
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setBufferSizeInBytes(play).setTransferMode(AudioTrack.MODE_STREAM).build()
            .also { it.play() }
        audioTrack = track
        // Recording starts only after the track is already playing.
        rec.startRecording()

        // Capture loop: sends each 20 ms mic frame stamped with the current playback sample offset,
        // and feeds the live mic meter.
        jobs += scope.launch(Dispatchers.IO) {
            var seq = 0
            // 160 samples at 8 kHz is one 20 ms frame.
            val buf = ShortArray(160)
            while (!closing) {
                val read = rec.read(buf, 0, buf.size)
                // A read error or a stopped recorder ends the capture loop for the rest of the
                // call.
                if (read <= 0) break
                val offset = if (firstSampleOffset >= 0) firstSampleOffset else samplesWritten
                // Maps signed 16-bit to unsigned 8-bit by offsetting and keeping the high byte.
                // -32768 becomes 0, 0 becomes 128 and 32767 becomes 255.
                val frame = ByteArray(read) { ((buf[it] + 32768) shr 8).toByte() }
                // The socket is read on every frame. After a reconnect, frames go to the new
                // socket with seq still counting. After release() they are skipped.
                webSocket?.send("""{"type":"audio_chunk","seq":$seq,"offset":$offset,"b64":"${Base64.encodeToString(frame, Base64.NO_WRAP)}"}""")
                seq++
                var peak = 0
                for (i in 0 until read) { val v = abs(buf[i].toInt()); if (v > peak) peak = v }
                // Range is 0..1. Only -32768 reaches exactly 1.0.
                val level = peak / 32768f
                mainHandler.post { micLevel = level }   // main-thread UI state write
            }
        }
        jobs += scope.launch(Dispatchers.IO) { pumpPlayback(track) }
    }

    /** Drain queued audio into the AudioTrack in order. AudioTrack.write blocks when full, which
     * also paces playback. Also publishes the peak level of each chunk on the main thread. */
    private suspend fun pumpPlayback(track: AudioTrack) {
        // Ends when release() closes the channel or cancels this job.
        for (chunk in audioQueue) {
            pendingWrites.decrementAndGet()
            if (firstSampleOffset < 0 && callId != null) firstSampleOffset = samplesWritten
            // A thrown write and a negative error code both stop the pump.
            val write = runCatching { track.write(chunk, 0, chunk.size) }.getOrDefault(-1)
            if (write < 0) break
            samplesWritten += chunk.size
            var peak = 0
            for (v in chunk) { val a = abs(v.toInt()); if (a > peak) peak = a }
            val level = peak / 32768f
            mainHandler.post { speakerVolume = level }   // main-thread UI state write
        }
    }

    /**
     * A null update is ignored. A charged_toman of 12.9 is shown as 12.
     */
    fun onBalanceUpdate(m: JSONObject?) {
        if (m == null) return
        if (m.has("charged_toman")) {
            // Display only: the server-computed charge, truncated to a whole number.
            cents = m.optDouble("charged_toman").toLong()
        }
        // A missing "unlimited" key reads as false, so every update without it clears the flag.
        unlimited = m.optBoolean("unlimited")
        // A present, non-blank warning leaves the current one as is; otherwise it is cleared.
        if (m.has("warn") && !m.isNull("warn") && m.optString("warn").isNotBlank()) return
        warning = null
    }

    /** "Hang up" is a normal successful end → tell the server, then show the ended state. */
    override fun hangUp() {
        // The end message is sent only if a session was actually opened and not yet released.
        if (!released && sessionId != null)
            sendMessage(JSONObject().put("type", "end"))
        end("hangup")
        // Cancelled after end(), so release() has already run. No reconnect can be launched
        // afterwards.
        scope.cancel()
    }

    /** The API client the call's ticket is asked from. */
    val api: ApiClient get() = client

    /** Send a JSON message on the live socket (no-op if not connected). */
    fun sendMessage(obj: JSONObject) {
        webSocket?.send(obj.toString())
    }

    fun fail(reason: String) {
        if (released) return
        release()
        failureReason = reason
        setCallState(CallState.Failed)
    }

    private fun end(reason: String) {
        if (released) return
        release()
        endReason = reason
        setCallState(CallState.Ended)
    }

    /** Stop playback immediately and drop queued audio. Not end(). */
    private fun flushPlayback() {
        // Drains without suspending, keeping pendingWrites in step with the removed chunks.
        while (audioQueue.tryReceive().isSuccess) pendingWrites.decrementAndGet()
        audioTrack?.run { runCatching { pause(); flush(); play() } }   // PAUSE+FLUSH+PLAY drops buffered audio at once
        // Playback restarts near the new (post-flush) position, so resync the offset accounting.
        samplesWritten = 0; firstSampleOffset = -1L
    }

    /** Single call-state writer. */
    @JvmName("applyCallState") private fun setCallState(s: CallState) { callState = s }

    /** Routes call audio to the built-in speaker when [speaker] is true, back to the default otherwise. */
    private fun routeAudio(speaker: Boolean) {
        // API 31+ uses communication-device routing. Older versions use the speakerphone flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (speaker) {
                // If no built-in speaker is listed, routing is left unchanged.
                audioManager.availableCommunicationDevices.firstOrNull {
                    it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                    ?.let { audioManager.setCommunicationDevice(it) }
            } else {
                audioManager.clearCommunicationDevice()
            }
        } else {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = speaker
        }
    }

    fun release() {
        // Set first, so callbacks triggered by the close below see a released session.
        released = true
        jobs.forEach { it.cancel() }; jobs.clear()
        val ws = webSocket; webSocket = null   // detach first so listener callbacks see a dead handle
        runCatching { ws?.close(1000, "bye") }
        // Closing the channel ends pumpPlayback's loop. Later trySend calls fail without effect.
        audioQueue.close()
        runCatching { audioRecord?.stop() }; audioRecord?.release(); audioRecord = null
        runCatching { echoCanceler?.release() }; echoCanceler = null
        runCatching { noiseSuppressor?.release() }; noiseSuppressor = null
        runCatching { audioTrack?.stop() }; audioTrack?.release(); audioTrack = null
        runCatching { routeAudio(false) }
        audioManager.mode = savedAudioMode
        // Reset the playback level so the UI does not keep showing a stale value after the call.
        speakerVolume = 0f
    }

    companion object {
        // Call-audio rate: 8 kHz telephony path.
        private const val SAMPLE_RATE = 8000
        // μ-law (G.711) inverse lookup table, precomputed once.
        private val muLawDecodeTable = ShortArray(256) { v ->
            val u = v.inv()
            // Only the low 8 bits of the inverted value are used. 0xFF decodes to 0, and 0x00
            // decodes to -32124.
            val mag = (((u and 0x0F) shl 3) + 0x84) shl ((u and 0x70) shr 4)
            (if (u and 0x80 != 0) 0x84 - mag else mag - 0x84).toShort()
        }
    }
}
