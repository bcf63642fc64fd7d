package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The two jobs that SuspendLaunchTask starts: variant 0 a job for a picked item with its options
 * (POST form, the item's key as its keyword), variant 1 a photo of the user's AI influencer in a
 * scene (POST images, the persona's name and traits before the scene).
 */

/** The item a job is for: its key (the form's keyword) and its title. */
data class SelectedItem(@JvmField val key: String, @JvmField val title: String)

/** A job's settings: the answer of each of its fields by key, and an optional note. */
data class JobOptions(@JvmField val answers: Map<String, Any?>, @JvmField val note: String?)

class LaunchTaskBody private constructor(
    private val variant: Int,
    private val api: ApiClient,
    private val states: List<MutableState<Any?>?>,
    private val args: List<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0: sends the job of [item] with [options], [text] as its prompt and [entries] (the
     * files attached); the answer goes to [result] and its message to [status], and is added to
     * [list], then [onDone] runs. A refusal goes to [error] and keeps [text] in [pending]; [busy]
     * and [loading] are cleared at the end.
     */
    constructor(
        api: ApiClient, options: JobOptions, text: String?, entries: ArrayList<*>, item: SelectedItem, onDone: ActionCallback3,
        busy: MutableState<Any?>, list: MutableState<Any?>, error: MutableState<Any?>, result: MutableState<Any?>,
        pending: MutableState<Any?>, status: MutableState<Any?>, loading: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this(0, api, listOf(busy, list, error, result, pending, status, loading), listOf(options, text, entries, item, onDone))

    /**
     * Variant 1: a photo of [snapshot]'s persona in the scene held by [scene] (the model in [model],
     * the ratio in [ratio], the form's other options in [store]); the server's message goes to
     * [status], the scene is emptied, the photos load again into [list] and [counter] counts one
     * more made, [result] holding the snapshot it was made with. A refusal goes to [error]; [busy]
     * is cleared at the end.
     */
    constructor(
        api: ApiClient, store: Store<*, *>, snapshot: ItemSnapshot, result: MutableState<Any?>, scene: MutableState<Any?>,
        list: MutableState<Any?>, status: MutableState<Any?>, model: MutableState<Any?>, ratio: MutableState<Any?>,
        error: MutableState<Any?>, counter: Counter, busy: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    ) : this(1, api, listOf(busy, list, error, result, scene, status, model, ratio), listOf(store, snapshot, counter))

    override suspend fun invoke(scope: CoroutineScope) {
        val busy = states[0]!!
        val list = states[1]!!
        val error = states[2]!!
        val result = states[3]!!
        val pending = states[4]!!
        val status = states[5]!!
        try {
            if (variant == 0) {
                val options = args[0] as JobOptions
                val text = args[1] as String?
                val item = args[3] as SelectedItem
                try {
                    val answers = options.answers + mapOf("prompt" to text.orEmpty().trim(), "files" to (args[2] as ArrayList<*>).toList())
                    val answer = api.submitForm(item.key, answers, options.note)
                    result.value = answer
                    status.value = answer.optString("message")
                    list.value = ((list.value as List<*>?).orEmpty()) + answer
                    (args[4] as ActionCallback3).invoke()
                } catch (e: ApiException) {
                    error.value = e.message
                    pending.value = text
                }
            } else {
                val snapshot = args[1] as ItemSnapshot
                val persona = snapshot.persona
                try {
                    val who = if (persona == null) "" else persona.name + (if (persona.traits.isEmpty()) "" else "، " + persona.traits.joinToString("، ")) + ": "
                    @Suppress("UNCHECKED_CAST")
                    val message = api.generateImage(who + (pending.value as String?).orEmpty().trim(), states[6]!!.value as String,
                        states[7]!!.value as String?, null, 1, null, args[0] as Map<String, Any?>)
                    status.value = message
                    pending.value = ""
                    result.value = snapshot
                    list.value = api.getImages()
                    (args[2] as Counter).intValue += 1
                } catch (e: ApiException) {
                    error.value = e.message
                }
            }
        } finally {
            busy.value = false
            if (variant == 0) states[6]!!.value = false
        }
    }
}
