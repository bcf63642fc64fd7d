package unnamed

import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The image maker's effects and its request (HeroFilmScreens.showFilmDetails): the options' load,
 * the cost, the poll (PollingLoop) and «بساز». Each effect is a suspend block that the screen's
 * launched effects run; run() is the block's body.
 */

/**
 * Loads the models (GET images/models) and the latest images (GET images); the first time
 * ([initialState] still false), [draft] (an image draft: the gallery's remake or the assistant's
 * step) fills the prompt, model and choices, and a model or style that the catalog lacks becomes its
 * first. A job still being made starts the poll ([pollTick]). A refusal goes to [loadError], under
 * which the screen offers a retry.
 */
class LoadOptionsEffect(
    private val client: ApiClient, private val draft: PromptDetails?, private val loadError: MutableState<Any?>,
    private val options: MutableState<Any?>, private val initialState: MutableState<Any?>, private val prompt: MutableState<Any?>,
    private val model: MutableState<Any?>, private val ratio: MutableState<Any?>, private val resolution: MutableState<Any?>,
    private val quality: MutableState<Any?>, private val style: MutableState<Any?>, private val recent: MutableState<Any?>,
    private val pollTick: Counter, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { run() }

    suspend fun run() {
        loadError.value = null
        try {
            val catalog = client.getImageModels()
            val images = client.getImages()
            if (initialState.value != true) {
                if (draft != null) {
                    prompt.value = draft.prompt
                    model.value = draft.model
                    ratio.value = draft.values["ratio"]
                    style.value = draft.values["style"]
                    resolution.value = draft.values["resolution"]
                    quality.value = draft.values["quality"]
                }
                if (catalog.models.none { it.value == model.value }) model.value = catalog.models.firstOrNull()?.value
                if (catalog.styles.none { it.value == style.value }) style.value = catalog.styles.firstOrNull()?.value
                initialState.value = true
            }
            options.value = catalog
            recent.value = images
            if (images.any { it.pending }) pollTick.intValue++
        } catch (e: ApiException) {
            loadError.value = e.message
        }
    }
}

/** The cost of the form's request (GET images/cost) beside «بساز»; null while unknown or refused. */
class ImageCostEffect(
    private val costLabel: MutableState<Any?>, private val model: MutableState<Any?>, private val client: ApiClient,
    private val params: Map<String, String>, private val count: Counter, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) { run() }

    suspend fun run() {
        val id = model.value as String?
        costLabel.value = if (id == null) null else try {
            client.getImageCost(id, count.intValue, params, 0)
        } catch (e: ApiException) {
            null
        }
    }
}

/**
 * «بساز»: sends the form's request (POST images) with the chosen brand ([seed]), then reads the
 * latest images again and starts the poll that follows the new jobs until they are made. A refusal
 * shows as [error]; one for want of credit (402) also opens the top-up ([openPicker]).
 */
class ScreenBlock2(
    private val model: MutableState<Any?>, private val busy: MutableState<Any?>, private val error: MutableState<Any?>,
    private val client: ApiClient, private val params: Map<String, String>, private val openPicker: Callback3,
    private val prompt: MutableState<Any?>, private val ratio: MutableState<Any?>, private val style: MutableState<Any?>,
    private val count: Counter, private val seed: MutableState<Any?>, private val recent: MutableState<Any?>,
    private val pollTick: Counter,
) : ActionCallback3 {
    override fun invoke(): Any {
        scope.launch { send() }
        return Unit
    }

    suspend fun send() {
        val id = model.value as String? ?: return
        busy.value = true
        error.value = null
        try {
            client.generateImage(prompt.value as String, id, ratio.value as String?, style.value as String?, count.intValue, seed.value as Long?, params)
            recent.value = client.getImages()
            pollTick.intValue++
        } catch (e: ApiException) {
            error.value = e.message
            if (e.code == 402) openPicker.invoke(e.message)
        } finally {
            busy.value = false
        }
    }

    private companion object {
        /** The requests outlive the screen's composition: a sent request still fills the list. */
        val scope: CoroutineScope = MainScope()
    }
}

object PickerHelpers {
    /**
     * What opens for a request refused for want of credit: the app's top-up section (MainActivity
     * with `open=topup`, as the top-up shortcut does), whatever the tool [kind].
     */
    @JvmStatic
    fun rememberPicker(@Suppress("UNUSED_PARAMETER") kind: String, composer: Composer): Callback3 {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as android.content.Context
        return ComposerHelpers.remember(composer) {
            object : Callback3 {
                override fun invoke(p1: Any?): Any {
                    context.startActivity(Intent(context, ir.evritix.app.MainActivity::class.java).putExtra("open", "topup"))
                    return Unit
                }
            }
        } as Callback3
    }

    /**
     * Under the prompt: «بهترش کن» has the prompt rewritten by the AI (POST images/enhance-prompt)
     * and hands the new prompt to [onSelect]; it shows once there is a prompt, and while the
     * rewrite runs it takes no taps.
     */
    @JvmStatic
    fun promptSuggestions(client: ApiClient, prompt: String, onSelect: Callback, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        composer.startReplaceGroup(-1893120117)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as android.content.Context
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val running = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as StateValue
        if (prompt.isNotBlank()) {
            UiKit.textButton(ApiResponseParser.promptDescriptions.getValue("enhance_prompt"), {
                scope.launch {
                    running.value = true
                    try {
                        onSelect.invoke(client.enhancePrompt(prompt))
                    } catch (e: ApiException) {
                        android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_SHORT).show()
                    } finally {
                        running.value = false
                    }
                }
                Unit
            }, EmptyModifier.INSTANCE, ThemePresets.getAccentColor(), running.value != true, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }
}
