package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The submit of a one-line prompt ([ContentSection], kind 1): the image maker's request from the
 * keyboard's action key, as «بساز» ([ScreenBlock2]) sends it. [text] is the prompt and [title] the
 * chosen model; [subtitle], [icon] and [leading] are the ratio, the style and the brand, [color] and
 * [size] the resolution and quality, [scope] the count. While it runs [enabled] is false; a refusal
 * shows in [visible] (the form's error line); the latest images go to [trailing], and [onClick]
 * (the poll's start) runs once the request is in.
 */
class ContentCallback(
    private val title: MutableState<Any?>, private val enabled: MutableState<Any?>, private val api: ApiClient,
    private val onClick: ActionCallback3, private val text: MutableState<Any?>, private val leading: MutableState<Any?>,
    private val coroutineScope: CoroutineScope, private val visible: MutableState<Any?>, private val subtitle: MutableState<Any?>,
    private val scope: Counter, private val icon: MutableState<Any?>, private val trailing: MutableState<Any?>,
    private val color: MutableState<Any?>, private val size: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any {
        val prompt = text.value as String
        val model = title.value as String?
        if (prompt.isBlank() || model == null || enabled.value == false) return Unit
        coroutineScope.launch {
            enabled.value = false
            visible.value = null
            try {
                val params = LinkedHashMap<String, Any?>()
                (color.value as String?)?.let { params["resolution"] = it }
                (size.value as String?)?.let { params["quality"] = it }
                api.generateImage(prompt, model, subtitle.value as String?, icon.value as String?, scope.intValue, leading.value as Long?, params)
                trailing.value = api.getImages()
                onClick.invoke()
            } catch (e: ApiException) {
                visible.value = e.message
            } finally {
                enabled.value = true
            }
        }
        return Unit
    }
}
