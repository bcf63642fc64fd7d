package unnamed.media

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.ApiException
import unnamed.Callback3
import unnamed.VoiceSpeechItem

/**
 * «ترکیب کن» of a speech (ActionTask kind 6): the speech [item] mixed with the music track
 * [musicId] at the level in [level] (POST voice-clone/speech/{id}/music); the speech the server
 * answers goes to [onDone]. A refusal shows in [error], and [busy] is cleared at the end.
 * `unnamed.SelectionUpdateLambda` is the word-timing save of another meaning.
 */
class SelectionUpdateLambda(
    private val onDone: Callback3,
    private val api: ApiClient,
    private val item: VoiceSpeechItem,
    private val musicId: Long,
    private val level: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            onDone.invoke(api.addBackgroundMusic(item.id, musicId, level.value as String))
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
