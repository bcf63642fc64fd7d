package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The answers spoken in the user's own cloned voice («با صدای من»): [voiceIds] holds, by the
 * answer's key, the address of its made speech, and [playback] plays one of them.
 */
class VoiceHistory(private val api: ApiClient) {
    @JvmField
    val voiceIds: MutableMap<Long, String> = mutableStateMapOf()

    @JvmField
    val playback = VoicePlayback()

    /** The speech asked for: the read-aloud's cleaned text, voice and length ([AnswerFetchCoroutine] mode 5). */
    @JvmField
    val controller = ReadAloudController(api)

    /**
     * Makes [cue]'s text into speech in its voice (POST voice-clone/speak with the voice's default
     * style), waits for it (GET voice-clone/speech/{id}) and keeps its address under the cue's
     * key. Answers the address, or throws [ApiException] with what to tell the user.
     */
    suspend fun make(cue: LoadingCue): String {
        val info = api.getVoiceCloneInfo()
        val style = SpeechSettings(info.ts.speedDef, info.ts.emotions.firstOrNull()?.value ?: "",
            info.ts.languages.firstOrNull()?.value ?: "", emptyList())
        var speech = api.generateSpeech(cue.voice.id, cue.text, style, null)
        while (speech.url == null) {
            speech.error?.let { throw ApiException(0, 0, "failed", it) }
            delay(1000)
            speech = api.fetchVoiceSpeaker(speech.id)
        }
        voiceIds[cue.key] = speech.url
        return speech.url
    }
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
 * it when it is the one playing; an answer whose speech is not made yet says so, has it read
 * ([AnswerFetchCoroutine] mode 5) and made ([VoiceHistory.make]) and plays it once it is there.
 */
class VoicePlaybackAction(
    private val history: VoiceHistory, private val key: Long, private val message: ChatListItem, private val context: Context,
) : ActionCallback3 {
    override fun invoke(): Any {
        val speech = history.voiceIds[key]
        when {
            speech == null -> {
                Toast.makeText(context, "\u0635\u062f\u0627\u06cc\u0650 \u0627\u06cc\u0646 \u062c\u0648\u0627\u0628 \u0647\u0646\u0648\u0632 \u0633\u0627\u062e\u062a\u0647 \u0646\u0634\u062f\u0647", Toast.LENGTH_SHORT).show()
                AppScope.INSTANCE.launch(Dispatchers.Main) {
                    // The answer's text, cleaned of its markup and cut to one part, with the first ready
                    // voice; what stops it (no voice, nothing to read) is told through the reporter.
                    val reporter = StatusReporter { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                    history.controller.speechState.value = null
                    CoroutineBuildersKt.launch(this, null, AnswerFetchCoroutine(history.controller, reporter, message.text, key, null), 3).join()
                    val cue = history.controller.speechState.value ?: return@launch
                    try {
                        history.playback.play(history.make(cue))
                    } catch (e: ApiException) {
                        reporter.report(e.message ?: "")
                    }
                }
            }
            history.playback.currentId() == speech -> history.playback.stop()
            else -> history.playback.play(speech)
        }
        return Unit
    }
}
