package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The voice tool's settings, drafts, actions and restarters that MediaScreens' composables hand to
// its buttons, fields and effects: each runs its request through ApiClient and writes the
// outcome into the screen's states.

/**
 * The voice tool's settings as MediaScreens reads them, from the voice-clone info (GET
 * voice-clone): the music levels of a mix, the podcast's speaker cap and stock voices, the AI
 * writer's tones and lengths, and the prices.
 */
class CacheConfig(@JvmField val info: VoiceCloneInfo) : TextCountModel(info.maxChars) {
    @JvmField val musicLevels: ArrayList<ChoiceItem> = ArrayList(info.storyMusicLevels.map { ChoiceItem(it.value, it.label) })
    @JvmField val maxSpeakers: Int = info.podcastMaxSpeakers
    /** The server's own voices that a podcast speaker can take besides the user's clones. */
    @JvmField val voices: ArrayList<ChoiceItem> = ArrayList(info.podcastPresets.map { ChoiceItem(it.value, it.label) })
    /** A ready speech offers the background-music mix and the story video. */
    @JvmField val mixEnabled: Boolean = info.extras
    @JvmField val videoCostPerMinute: Long = info.storyPriceMinute
    @JvmField val writerStyles: List<LabeledOption> = info.writerTones
    @JvmField val writerLengths: List<LabeledOption> = info.writerLengths

    /** What speaking [chars] characters costs, in toman. */
    fun estimateCost(chars: Int): Long = Math.ceil(chars * info.tomanPerChar).toLong()
}

/**
 * The drafts that the voice tool's editors keep by key, so that a script, a title or a running
 * request outlives leaving the screen; [scope] is the app's, so a started request finishes and
 * its draft shows the result on return.
 */
object DraftStore {
    @JvmField val scope: CoroutineScope = AppScope.INSTANCE
    private val drafts = HashMap<String, Any>()

    /** The draft kept under [key], made by [factory] the first time. */
    @JvmStatic
    fun restore(key: String, factory: ActionCallback3): Any = drafts.getOrPut(key) { factory.invoke()!! }
}

/** The podcast editor's draft: script, title, each speaker's chosen voice, and the request's state. */
class PodcastDraft {
    @JvmField val script = StateValue("")
    @JvmField val title = StateValue("")
    @JvmField val busy = StateValue(false)
    @JvmField val error = StateValue(null)
    /** Speaker name to voice id ("clone:<id>" or a stock voice's). */
    @JvmField val voices: MutableMap<String, String> = mutableStateMapOf()
}

/** Makes a new draft for DraftStore: kind 12 the podcast editor's. */
class DraftFactory(private val kind: Int) : ActionCallback3 {
    override fun invoke(): Any = PodcastDraft()
}

/** The AI writer's draft: topic, tone, length, the written script and the request's state. */
class WriterDraft(style: String, length: String) {
    @JvmField val input = StateValue("")
    @JvmField val style = StateValue(style)
    @JvmField val length = StateValue(length)
    @JvmField val loading = StateValue(false)
    @JvmField val output = StateValue(null)
    @JvmField val error = StateValue(null)
}

/** Makes the AI writer's draft on the config's first tone and length. */
class WriterDraftFactory(private val config: CacheConfig, private val kind: Int) : ActionCallback3 {
    override fun invoke(): Any =
        WriterDraft(config.writerStyles.firstOrNull()?.value.orEmpty(), config.writerLengths.firstOrNull()?.value.orEmpty())
}

/** A voice picked for a podcast speaker. */
class VoicePicker(private val draft: PodcastDraft, private val speaker: String) : Callback3 {
    override fun invoke(p1: Any?): Any {
        draft.voices[speaker] = p1 as String
        return Unit
    }
}

/** The podcast script as typed, cut to the longest text the voice tool speaks; the old error goes. */
class ScriptChange(private val config: CacheConfig, private val script: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Int) : Callback3 {
    override fun invoke(p1: Any?): Any {
        script.value = (p1 as String).take(config.info.maxChars)
        error.value = null
        return Unit
    }
}

/** Under the podcast script: its length against the longest text the voice tool speaks. */
class SpeakerCounter(private val kind: Int, private val config: CacheConfig, private val script: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TextComposable.text(NumberFormatter.localizeDigits((script.value as String).length.toString()) + " / " +
            NumberFormatter.localizeDigits(config.info.maxChars.toString()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            p1 as Composer, 0, 0, 0)
        return Unit
    }
}

/**
 * «ساختِ پادکست»: the script with each speaker's voice (POST voice-clone/podcast); the made
 * speech goes to [onDone], a refusal to [error].
 */
class PodcastAction(
    private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val error: MutableState<Any?>, private val onDone: Callback3,
    private val client: ApiClient, private val speakers: List<*>, private val script: MutableState<Any?>, private val draft: PodcastDraft,
    private val voiceChoices: ArrayList<*>, private val title: MutableState<Any?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        val voices = LinkedHashMap<String, String>()
        for (speaker in speakers) voices[speaker as String] = MediaScreens.resolveSpeakerName(draft, voiceChoices, speakers, speaker)
        busy.value = true
        error.value = null
        scope.launch {
            try {
                onDone.invoke(client.generatePodcast(script.value as String, voices, title.value as String?))
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** Loads the user's music tracks for a mix (GET voice-clone/music) and picks the first one. */
class TrackLoader(
    private val client: ApiClient, private val selected: MutableState<Any?>, private val tracks: MutableState<Any?>, private val error: MutableState<Any?>,
    continuation: Continuation<*>?, private val kind: Int,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = CoroutineSupport.callSuspend(p2 as Continuation<Any?>) {
        try {
            val list = client.loadVoiceSamples()
            if (selected.value == null) selected.value = list.firstOrNull()?.id?.toString()
            tracks.value = list
        } catch (e: ApiException) {
            error.value = e.message
            tracks.value = emptyList<MusicTrack>()
        }
        Unit
    }
}

/**
 * «ساختِ ویدیو»: the 9:16 story video of the speech, on the picked photo or a plain background
 * (VoiceApiCall mode 1, POST voice-clone/speech/{id}/story).
 */
class ClickAction(
    private val scope: CoroutineScope, private val creating: MutableState<Any?>, private val error: MutableState<Any?>, private val onDone: Callback3,
    private val client: ApiClient, private val item: VoiceSpeechItem, private val photo: MutableState<Any?>, private val kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        creating.value = true
        error.value = null
        scope.launch {
            try {
                onDone.invoke(withContext(Dispatchers.IO, VoiceApiCall(photo.value as ImageData?, client, item.id, null)))
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                creating.value = false
            }
        }
        return Unit
    }
}

/** «پخش» / «توقف» of a speech's audio. */
class PlayToggle(private val player: VoicePlayback, private val url: String) : ActionCallback3 {
    override fun invoke(): Any {
        if (player.currentId() == url) player.stop() else player.play(url)
        return Unit
    }
}

/** A finished mix (kind 2) or story video (kind 3): hands the new speech on and closes the panel. */
class CompletionHandler(private val onDone: Callback3, private val followUp: MutableState<Any?>, private val kind: Int) : Callback3 {
    override fun invoke(p1: Any?): Any {
        onDone.invoke(p1)
        followUp.value = null
        return Unit
    }
}

/** The collapsible card's content, shown while it is open. */
class ContentSlot(private val content: ContentStyle, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        content.invoke(p2 as Composer, 0)
        return Unit
    }
}

/** The collapsible card's header states whether it is open («باز») or closed («بسته»). */
class ExpandedLabel(private val expanded: MutableState<Any?>) : Callback3 {
    override fun invoke(p1: Any?): Any {
        ContentKeys.setStateText(p1 as Builder2, if (expanded.value as Boolean) "باز" else "بسته")
        return Unit
    }
}

/**
 * A photo picked from the phone for a form: a button with [label] that starts the system's
 * picker (the picked photo read as MediaApiContinuation label 6 does, for the video tool), and
 * once one is picked, says so; [onPicked] gets the photo's ImageData.
 */
object ImagePickers {
    @JvmStatic
    fun imagePicker(label: String, image: ImageData?, onPicked: Callback3, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as android.content.Context
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val error = ComposerHelpers.remember(composer) { androidx.compose.runtime.mutableStateOf<String?>(null) } as MutableState<String?>
        val picker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback3 {
            override fun invoke(p1: Any?): Any? {
                if (p1 != null) scope.launch {
                    val picked = withContext(Dispatchers.IO, MediaApiContinuation(context, p1 as android.net.Uri, null, 6)) as ImageData?
                    error.value = if (picked == null) "این عکس باز نشد؛ عکسِ دیگری انتخاب کن" else null
                    if (picked != null) onPicked.invoke(picked)
                }
                return Unit
            }
        }, composer)
        val theme = ThemePresets.getCurrentTheme()
        UiKit.secondaryButton(if (image == null) "$label: انتخاب از گالری" else "$label: عکس انتخاب شد (عوض کن)", { picker.launch("image/*"); Unit },
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), if (image == null) theme.textSecondary else theme.accent, true, composer, 0, 0)
        UiKit.errorText(error.value, composer, 0)
    }
}

/** The mic level bar's semantics: it adds no property of its own (the hint under it speaks). */
class EmptySemantics(private val kind: Int) : Callback3 {
    override fun invoke(p1: Any?): Any = Unit
}

/**
 * The AI writer's card content: a topic, a tone and a length, «بنویس» that has a script
 * written (POST voice-clone/write), and the script with «همین را بخوان», which hands it to
 * [onDone] as the text to speak in [cloneName]'s voice.
 */
class WriterContent(
    private val input: StateValue, private val output: StateValue, private val loading: StateValue, private val scope: CoroutineScope,
    private val client: ApiClient, private val style: StateValue, private val length: StateValue, private val cloneName: String,
    private val cloneId: String, private val onDone: Callback3, private val error: StateValue, private val config: CacheConfig,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
            PaddingKt.padding(wide, 14f, 0f, 14f, 12f))
        TextFields.outlinedTextField(input.value as String, { value: Any? -> input.value = value; Unit }, wide, true, null,
            ComposableContent(-1904137240, false, SampleTextContent(13)), ComposableContent(-1904137241, false, SampleTextContent(14)),
            null, null, null, false, null, null, null, false, 4, 2, null, null, null, composer, 0, 0, 0, 0)
        UiKit.dropdown("لحن", config.writerStyles.map { ChoiceItem(it.value, it.label) }, style.value as String,
            { key: Any? -> style.value = key; Unit }, wide, null, null, null, false, composer, 0, 0)
        UiKit.dropdown("اندازه", config.writerLengths.map { ChoiceItem(it.value, it.label) }, length.value as String,
            { key: Any? -> length.value = key; Unit }, wide, null, null, null, false, composer, 0, 0)
        UiKit.button("بنویس", {
            loading.value = true
            error.value = null
            scope.launch {
                try {
                    output.value = client.generateText(input.value as String, length.value as String, style.value as String,
                        config.info.ts.languages.firstOrNull()?.value.orEmpty())
                } catch (e: ApiException) {
                    error.value = e.message
                } finally {
                    loading.value = false
                }
            }
            Unit
        }, wide, (input.value as String).isNotBlank() && !(loading.value as Boolean), false, composer, 0, 0)
        UiKit.errorText(error.value as String?, composer, 0)
        val script = output.value as String?
        if (script != null) {
            TextComposable.text(script, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0)
            UiKit.secondaryButton("همین را با صدای $cloneName بخوان", { onDone.invoke(script); Unit }, wide, ThemePresets.getCurrentTheme().accent,
                true, composer, 0, 0)
        }
        composer.endNode()
        return Unit
    }
}

/** Re-runs a MediaScreens composable in its own restart scope with the same arguments. */
class ContentRestarter(private val content: ContentStyle, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showContent(content, p1 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class MessageRestarter(private val changed: Int, private val defaults: Int, private val kind: Int, private val color: Long, private val text: String) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showMessage(text, color, p1 as Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class MicLevelRestarter(private val level: Float, private val quietCount: Int, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showMicLevel(level, quietCount, ComposeUtils.updateChangedFlags(changed or 1), p1 as Composer)
        return Unit
    }
}

/** Kind 0 the mix panel, kind 1 the story video form. */
class MediaOptionRestarter(
    private val client: ApiClient, private val config: CacheConfig, private val item: VoiceSpeechItem, private val onDone: Callback3,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        if (kind == 0) MediaScreens.showSongTracks(client, config, item, onDone, p1 as Composer, flags)
        else MediaScreens.showVideoClip(client, config, item, onDone, p1 as Composer, flags)
        return Unit
    }
}

class PodcastRestarter(
    private val client: ApiClient, private val config: CacheConfig, private val clones: ArrayList<*>, private val onDone: Callback3,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showClonePodcastEditor(client, config, clones, onDone, p1 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ItemRestarter(
    private val client: Any?, private val config: Any?, private val item: Any?, private val player: Any?, private val onDone: Any?,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showGenerationItem(client as ApiClient, config as CacheConfig, item as VoiceSpeechItem, player as VoicePlayback,
            onDone as Callback3, p1 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

class WriterRestarter(
    private val client: ApiClient, private val config: CacheConfig, private val cloneId: String, private val cloneName: String,
    private val onDone: Callback3, private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MediaScreens.showVoiceCloneWriter(client, config, cloneId, cloneName, onDone, p1 as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
