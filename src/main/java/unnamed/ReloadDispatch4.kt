package unnamed

import android.content.Context
import android.widget.Toast

/** «امتحان کن» of a narrator's voice (kind 3): plays the voice's sample in [playback], or says that it has none. */
class ReloadDispatch4(
    private val voice: VoiceOption,
    private val playback: VoicePlayback,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        val sample = voice.sample
        if (sample.isNullOrBlank()) {
            Toast.makeText(context, "این صدا نمونه‌ای ندارد", Toast.LENGTH_SHORT).show()
        } else {
            playback.play(sample)
        }
        return Unit
    }
}
