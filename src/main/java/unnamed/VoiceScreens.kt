/*
 * Builds the Studio's voice-cloning and voiceover screens by driving the composer by hand.
 * voiceClone and voiceover each remember a state object of observable values, start effects that
 * load data, poll work still being made and count recording time, and then lay out their content
 * through screen, which shows a loading or retry line until the first load has filled the state.
 * Button actions change that state and launch coroutines on a remembered scope, so the next
 * composition shows the result. Each screen's replace and movable groups take keys that are
 * offsets from its own base key.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.media.VoiceInput

/**
 * The Studio's two voice tools under the tool panel's header: cloning the user's voice («شبیه‌سازی
 * صدا»: a recorded or picked sample makes a voice, the voices listed and deleted, a text spoken in
 * one) and the voiceover («صداگذاری»: a text read by one of the server's narrators). Each screen
 * runs through the calls and coroutines that the app already has for them.
 */
object VoiceScreens {
    /**
     * Base group key of the cloning screen; its subgroups use this key plus 1 to 8, and screen
     * adds 1 for the loading line and 2 for the loaded body.
     */
    private const val CLONE_KEY = 1738420100
    /**
     * Base group key of the voiceover screen; screen adds 1 and 2, and each voiceover row's
     * movable group uses this key plus 3.
     */
    private const val VOICEOVER_KEY = 1738420200

    /** Room under a screen's last item, so it scrolls clear of the tool panel's floating picker button. */
    private const val BOTTOM_SPACE = 96f

    /** The longest picked sample that is read, in megabytes. */
    private const val SAMPLE_MEGABYTES = 15

    /** The voice-cloning screen's state. */
    private class CloneState {
        /**
         * Set by the load effect; while it is null the screen shows only its loading line.
         */
        val info = mutableStateOf<VoiceCloneInfo?>(null)
        /**
         * Made from info in the same load step; the podcast editor, the writer and the generation
         * rows read it with !!.
         */
        val config = mutableStateOf<CacheConfig?>(null)
        /**
         * Given to StateFetchCoroutine together with info; the loading line shows it next to its
         * retry.
         */
        val loadError = mutableStateOf<String?>(null)
        /** The voices by their status poll's name, and the speech made in them. */
        val voices = mutableStateOf<List<StatusItem>>(emptyList())
        /**
         * Newest first: every new speech or order is put at the front of the list.
         */
        val speeches = mutableStateOf<List<VoiceSpeechItem>>(emptyList())
        /** Raised after each new voice or speech, so the status poll starts again. */
        val round = mutableStateOf(0)
        /**
         * The new voice's name; load sets the default name only while this is empty, so a typed
         * name survives a retry.
         */
        val name = mutableStateOf("")
        /**
         * The sample the next voice is made from: a finished recording or a picked file sets it,
         * and it is cleared once the voice is made.
         */
        val sample = mutableStateOf<VoiceSample?>(null)
        /** The recording asked for while the microphone permission is answered, and the one running. */
        val askedPath = mutableStateOf<String?>(null)
        val recordingPath = mutableStateOf<String?>(null)
        /**
         * Seconds of the running recording, raised once a second by the recording effect.
         */
        val seconds = Counter(0)
        val status = mutableStateOf<String?>(null)
        /**
         * The sample's error, such as a picked file that did not open or was too large; shown
         * under the new-voice form.
         */
        val error = mutableStateOf<String?>(null)
        val recorderVisible = mutableStateOf(true)
        /**
         * The error of a deletion or of making a voice, shown at the end of the new-voice section.
         */
        val failure = mutableStateOf<String?>(null)
        /**
         * True while a voice is being made; it disables recording, picking and «ساختِ صدا».
         */
        val busy = mutableStateOf(false)
        /**
         * The id, as a string, of the voice picked for speaking; when it is null or names a voice
         * that is no longer ready, speak falls back to the first ready voice.
         */
        val voiceId = mutableStateOf<String?>(null)
        /**
         * The text to speak, cut to info.maxChars as it is typed.
         */
        val text = mutableStateOf("")
        /** The speech's speed, emotion, language and pronunciation list, as the settings editor (WordEditorLambda) edits them. */
        val settings = mutableStateOf<SpeechSettings?>(null)
        /**
         * True while a speak request runs, which disables «بخوان».
         */
        val speaking = mutableStateOf(false)
        val speakError = mutableStateOf<String?>(null)
        /**
         * One player shared by every speech row, so that starting one speech stops the one already
         * playing.
         */
        val playback = VoicePlayback()
    }

    /**
     * The voice-cloning screen: the user's voices (GET voice-clone) with each one's state and its
     * deletion (DELETE voice-clone/voices/{id}); a new voice from a name and a sample, recorded
     * (the microphone permission answered through ProcessorAction, RetryPolicy's recorder) or
     * picked as a file, made through MultiVariantSuspendLambda's variant 6 (POST
     * voice-clone/voices); and, once a voice is ready, a text spoken in it with a speed, emotion
     * and language (POST voice-clone/speak), the speech polled until it can be played.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun voiceClone(api: ApiClient, header: ContentStyle, onShowCreations: ActionCallback3, composer: Composer) {
        // The whole screen sits in one replace group under CLONE_KEY, and the same function closes
        // it after the body.
        composer.startReplaceGroup(CLONE_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // The state, the coroutine scope and the recorder are each remembered, so every
        // recomposition reuses the same objects.
        val state = ComposerHelpers.remember(composer) { CloneState() } as CloneState
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val recorder = ComposerHelpers.remember(composer) { RetryPolicy(context) } as RetryPolicy
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        // Fills info through StateFetchCoroutine and derives the rest only when info has arrived;
        // a failed fetch leaves the screen on its loading line with the error.
        val load: suspend CoroutineScope.() -> Unit = {
            StateFetchCoroutine(api).fetchVoiceCloneInfo(state.loadError, state.info)
            state.info.value?.let {
                state.config.value = CacheConfig(it)
                state.voices.value = it.status
                state.speeches.value = it.items
                // Fills the name and the settings only when they are still unset, so the user's
                // edits survive a retry.
                if (state.name.value.isEmpty()) state.name.value = it.defaultName
                if (state.settings.value == null) state.settings.value = it.ts.defaultSpeech()
            }
        }
        // The load effect is keyed on api, so it starts again only with a new client; the retry
        // button calls load directly on the scope.
        launchedEffect(load as Function2<*, *, *>, composer, api)
        // The pending flag is computed once, when the effect starts, from the lists as they stand
        // at that moment.
        val poll: suspend CoroutineScope.() -> Unit = {
            pollStatus(api, state.voices.value.any { it.state == "pending" } || state.speeches.value.any { it.state == "pending" },
                state.voices, state.speeches)
        }
        // Keyed on round: each new voice, speech or order raises round, which restarts the poll
        // with the current lists.
        launchedEffect(poll as Function2<*, *, *>, composer, state.round.value)
        // info is read once when the effect starts. Each pass of the loop waits one second, adds
        // one to seconds and stops the recording at info.limit. For example, with a 30-second
        // sampleMax the thirtieth tick reaches 30 and calls stopRecording.
        val recording: suspend CoroutineScope.() -> Unit = {
            val info = state.info.value
            while (state.recordingPath.value != null && info != null) {
                delay(1000)
                state.seconds.set(state.seconds.count() + 1)
                if (state.seconds.count() >= info.limit) stopRecording(state, recorder)
            }
        }
        // Keyed on the recording path, so starting a recording starts the counter; when the path
        // turns null the effect restarts and its loop exits at once.
        launchedEffect(recording as Function2<*, *, *>, composer, state.recordingPath.value)
        // A recording running when the app goes to the background stops and is kept (MediaActionContinuation's last case).
        val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
        // Rebuilt whenever config changes, so MediaActionContinuation always holds the current
        // config alongside the shared recording state.
        disposableEffect(state.config.value, MediaActionContinuation(MediaTypeFactory.getLifecycleOwner(view).lifecycle,
            state.recordingPath as MutableState<Any?>, recorder, state.sample as MutableState<Any?>, state.seconds, state.config.value,
            state.error as MutableState<Any?>), composer)

        // screen runs the body only when loaded is true, which here means info is not null; that
        // is what the info!! passed to makeVoice relies on.
        val info = state.info.value
        screen(header, CLONE_KEY, info != null, state.loadError.value, { scope.launch { load() } }, composer) {
            title("صداهای من", composer)
            // An empty voice list shows a muted line in place of the rows.
            if (state.voices.value.isEmpty()) {
                line("هنوز صدایی نساخته‌ای.", theme.textMuted, type.bodyMedium, composer)
        }
        for (voice in state.voices.value) {
            // Each row's movable group is keyed by its voice id, so a row's group follows its
            // voice when voices are added or deleted.
            composer.startMovableGroup(CLONE_KEY + 3, voice.id)
            voiceRow(api, scope, state, voice, composer)
            composer.endMovableGroup()
        }
        makeVoice(api, scope, state, info!!, recorder, composer)
        // Speaking and the podcast editor appear only when at least one voice is ready, because
        // speak takes ready.first().
        if (state.voices.value.any { it.state == "ready" }) {
            speak(api, scope, state, info, onShowCreations, composer)
            // The editor gets its own ArrayList of the ready voices; its orders come back through
            // made(state), like the speech rows.
            MediaScreens.showClonePodcastEditor(api, state.config.value!!, ArrayList(state.voices.value.filter { it.state == "ready" }),
                made(state), composer, 0)
        }
        }
        composer.endReplaceGroup()
    }

    /** One voice: its name and state, and «حذف» that deletes it. */
    private fun voiceRow(api: ApiClient, scope: CoroutineScope, state: CloneState, voice: StatusItem, composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        // A full-width padded row; the inner column has weight 1, so the name and state take all
        // the room that «حذف» leaves.
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            PaddingKt.padding(UiKit.styled(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, 0L, 3), 12f))
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            WeightModifier(1f, true))
        line(voice.name, theme.textPrimary, type.bodyLarge, composer)
        // "pending" shows as being made and "ready" as ready; any other state shows the voice's
        // error, or the raw state when there is no error.
        line(if (voice.state == "pending") "در حالِ ساخت…" else if (voice.state == "ready") "آماده" else voice.error ?: voice.state,
            theme.textSecondary, type.bodySmall, composer)
        composer.endNode()
        UiKit.textButton("حذف", {
            // Clears the previous failure before the request, so only this deletion's error can
            // show.
            state.failure.value = null
            scope.launch {
                try {
                    api.deleteVoiceClone(voice.id)
                    // The voice leaves the list only after the server confirms the deletion.
                    state.voices.value = state.voices.value.filter { it.id != voice.id }
                    // If the deleted voice was the one picked for speaking, the choice is cleared
                    // so speak falls back to the first ready voice.
                    if (state.voiceId.value == voice.id.toString()) state.voiceId.value = null
                } catch (e: ApiException) {
                    state.failure.value = e.message
                }
            }
            Unit
        }, null, theme.danger, true, composer, 0, 0)
        composer.endNode()
    }

    /**
     * A new voice: its name, the consent sentence to say in the sample, the sample recorded or
     * picked, and «ساختِ صدا» with its price.
     */
    private fun makeVoice(api: ApiClient, scope: CoroutineScope, state: CloneState, info: VoiceCloneInfo, recorder: RetryPolicy,
                          composer: Composer) {
        composer.startReplaceGroup(CLONE_KEY + 4)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        // The permission's answer goes to ProcessorAction (kind 4) with the asked path, the
        // recorder, info and the recording state it may start.
        val permission = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.REQUEST_PERMISSION, false),
            ProcessorAction(state.askedPath, recorder, info, state.error, state.seconds, state.recordingPath, 4), composer)
        // Picking nothing gives null, which is ignored; a picked Uri is read by pickSample on the
        // screen's scope.
        val picker = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), object : Callback {
            override fun invoke(p1: Any?): Any? {
                if (p1 != null) scope.launch { pickSample(context, p1 as Uri, state) }
                return Unit
            }
        }, composer)
        title("ساختِ صدای تازه", composer)
        if (state.recorderVisible.value) {
            composer.startReplaceGroup(CLONE_KEY + 5)
            // Single-line name field.
            TextFields.outlinedTextField(state.name.value, { value: Any? -> state.name.value = value as String; Unit }, wide, true, null,
                labelOf("نامِ صدا"), null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)
            // Tells the user the sample length range, with localized digits, and the consent
            // sentence to say.
            line("نمونه‌ای از " + NumberFormatter.localizeDigits(info.sampleMin.toString()) + " تا "
                + NumberFormatter.localizeDigits(info.sampleMax.toString()) + " ثانیه از صدایت بده و در آن این جمله را هم بگو: «"
                + info.consentSentence + "»", theme.textSecondary, type.bodySmall, composer)
            // While a recording runs, the elapsed seconds and «پایانِ ضبط» replace the record and
            // pick buttons.
            if (state.recordingPath.value != null) {
                line("در حالِ ضبط: " + NumberFormatter.localizeDigits(state.seconds.count().toString()) + " ثانیه", theme.accent,
                    type.bodyMedium, composer)
                UiKit.secondaryButton("پایانِ ضبط", { stopRecording(state, recorder); Unit }, wide, theme.accent, true, composer, 0, 0)
            } else {
                ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(10f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                    composer, 0), wide)
                UiKit.secondaryButton("ضبطِ نمونه", {
                    // The target path is set before asking for the permission, so the permission
                    // handler knows where to record; the file lives under the app's cache
                    // directory.
                    state.askedPath.value = File(context.cacheDir, "voice/question.m4a").absolutePath
                    permission.launch("android.permission.RECORD_AUDIO")
                    Unit
                }, WeightModifier(1f, true), theme.accent, !state.busy.value, composer, 0, 0)
                // Opens the platform's content picker for any audio type.
                UiKit.secondaryButton("انتخابِ فایل", { picker.launch("audio/*"); Unit }, WeightModifier(1f, true), theme.accent,
                    !state.busy.value, composer, 0, 0)
                composer.endNode()
            }
            state.sample.value?.let { line("نمونه: " + it.fileName, theme.textPrimary, type.bodyMedium, composer) }
            UiKit.errorText(state.error.value, composer, 0)
            // The sample is captured in this composition; the click uses this value, and the
            // button is disabled when it is null.
            val sample = state.sample.value
            UiKit.button("ساختِ صدا (" + NumberFormatter.formatAmount(info.clonePrice) + ")", {
                if (sample != null) {
                    state.busy.value = true
                    state.failure.value = null
                    // Adds the made voice in the same StatusItem form that the status extension
                    // builds, clears the used sample and raises round, so the poll follows the new
                    // voice.
                    val made = object : Callback {
                        override fun invoke(p1: Any?): Any? {
                            val voice = p1 as VoiceItem
                            state.voices.value = state.voices.value +
                                StatusItem(voice.id, voice.name, voice.status, null, voice.sample, null, false)
                            state.sample.value = null
                            state.round.value++
                            return Unit
                        }
                    }
                    // MultiVariantSuspendLambda receives the name, status, error, recorderVisible,
                    // failure and busy states and is invoked on this scope.
                    scope.launch {
                        MultiVariantSuspendLambda(made, api, VoiceInput(sample), state.name, state.status, state.error, state.recorderVisible,
                            state.failure, state.busy).invoke(this)
                    }
                }
                Unit
            }, wide, sample != null && state.name.value.isNotBlank() && !state.busy.value, false, composer, 0, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(CLONE_KEY + 6)
            // Clears the hint and shows the form again, so another sample can be given.
            UiKit.secondaryButton("نمونه‌ی دیگر", {
                state.status.value = null
                state.recorderVisible.value = true
                Unit
            }, wide, theme.accent, true, composer, 0, 0)
            composer.endReplaceGroup()
        }
        ScrollHelper.showHint(state.status.value, composer, 0)
        UiKit.errorText(state.failure.value, composer, 0)
        composer.endReplaceGroup()
    }

    /**
     * «بخوان با صدایم»: a text spoken in a ready voice with the speed, emotion, language and
     * pronunciation list of the screen's settings card, its price by character, and the speech made so far with each one's state
     * and player.
     */
    private fun speak(api: ApiClient, scope: CoroutineScope, state: CloneState, info: VoiceCloneInfo, onShowCreations: ActionCallback3,
                      composer: Composer) {
        composer.startReplaceGroup(CLONE_KEY + 7)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        // Never empty here: voiceClone calls speak only when some voice is ready.
        val ready = state.voices.value.filter { it.state == "ready" }
        // For example, with ready voices 7 and 9 and a stored choice of "4", the choice falls back
        // to "7"; a stored "9" stays.
        val voiceId = state.voiceId.value?.takeIf { id -> ready.any { it.id.toString() == id } } ?: ready.first().id.toString()
        title("بخوان با صدایم", composer)
        ComposeVoiceUiHelpers.voiceList(ready, voiceId, { key: Any? -> state.voiceId.value = key as String; Unit }, composer, 0)
        // The writer gets the chosen voice's name, and the text it writes replaces the text
        // field's content.
        MediaScreens.showVoiceCloneWriter(api, state.config.value!!, voiceId, ready.first { it.id.toString() == voiceId }.name, object : Callback3 {
            override fun invoke(p1: Any?): Any? { state.text.value = p1 as String; return Unit }
        }, composer, 0)
        TextFields.outlinedTextField(state.text.value, { value: Any? -> state.text.value = (value as String).take(info.maxChars); Unit }, wide, true,
            null, labelOf("متنی که با صدایت خوانده شود"), null, null, null, null, false, null, null, null, false, 6, 3, null, null, null,
            composer, 0, 0, 0, 0)
        val ts = info.ts
        // Until load has set the settings, the card shows ts.defaultSpeech().
        val settings = state.settings.value ?: ts.defaultSpeech()
        // The callback is remembered, so the settings card gets the same instance on every
        // composition.
        val onSettings = ComposerHelpers.remember(composer) {
            object : Callback3 {
                override fun invoke(p1: Any?): Any? { state.settings.value = p1 as SpeechSettings; return Unit }
            }
        } as Callback3
        // The first commit's settings card: the speed slider, emotion, language, the pronunciation list and «بازگشت به حالتِ عادی».
        ComposeVoiceUiHelpers.voiceSettings(ts, settings, onSettings, composer, 0)
        // The price is rounded up: 101 characters at 0.5 toman each cost 50.5, shown as 51.
        line("هزینه: " + NumberFormatter.formatAmount(Math.ceil(state.text.value.length * info.tomanPerChar).toLong()), theme.textSecondary,
            type.bodySmall, composer)
        UiKit.button("بخوان", {
            state.speaking.value = true
            state.speakError.value = null
            scope.launch {
                try {
                    // Text and settings are read when the request runs, not when the button was
                    // composed.
                    val speech = api.generateSpeech(voiceId.toLong(), state.text.value, state.settings.value ?: ts.defaultSpeech(), null)
                    // The new speech goes to the front, and raising round restarts the poll so its
                    // state is followed.
                    state.speeches.value = listOf(speech) + state.speeches.value
                    state.round.value++
                } catch (e: ApiException) {
                    state.speakError.value = e.message
                } finally {
                    // Runs on success and on failure, so «بخوان» is enabled again either way.
                    state.speaking.value = false
                }
            }
            Unit
        }, wide, !state.speaking.value, false, composer, 0, 0)
        UiKit.errorText(state.speakError.value, composer, 0)
        for (speech in state.speeches.value) {
            // Speech rows are keyed by id and share one player; orders made from a row come back
            // through made(state).
            composer.startMovableGroup(CLONE_KEY + 8, speech.id)
            MediaScreens.showGenerationItem(api, state.config.value!!, speech, state.playback, made(state), composer, 0)
            composer.endMovableGroup()
        }
        if (state.speeches.value.isNotEmpty()) {
            UiKit.textButton("همه در ساخته‌هایم", { onShowCreations.invoke(); Unit }, null, theme.accent, true, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }

    /** A podcast, mix or story video just ordered: listed first, and the status poll starts again. */
    private fun made(state: CloneState): Callback3 = object : Callback3 {
        // The ordered item goes to the front of the speech list, and raising round restarts the
        // status poll for it.
        override fun invoke(p1: Any?): Any? {
            state.speeches.value = listOf(p1 as VoiceSpeechItem) + state.speeches.value
            state.round.value++
            return Unit
        }
    }

    /** Stops the running recording; a sample long enough becomes the one the voice is made from. */
    @Suppress("UNCHECKED_CAST")
    private fun stopRecording(state: CloneState, recorder: RetryPolicy) {
        // RetryCallback gets the shared recording path, sample, error, seconds and config; its
        // stop applies the recording's result to that state.
        RetryCallback(recorder, state.recordingPath as MutableState<Any?>, state.sample as MutableState<Any?>,
            state.error as MutableState<Any?>, state.seconds, state.config.value).stop()
    }

    /** Reads a picked audio file (BackgroundTask's file read) as the sample. */
    private suspend fun pickSample(context: Context, uri: Uri, state: CloneState) {
        // Clears the previous file's error before reading.
        state.error.value = null
        // Reads on the IO dispatcher, capped at SAMPLE_MEGABYTES; null means the file did not open
        // or was too large.
        val loaded = withContext(Dispatchers.IO, BackgroundTask(SAMPLE_MEGABYTES, null, context, uri)) as Triple<*, *, *>?
        if (loaded == null) {
            state.error.value = "این فایل باز نشد یا بیشتر از " + NumberFormatter.localizeDigits(SAMPLE_MEGABYTES.toString()) + " مگابایت است"
        } else {
            // The Triple's first value is the audio bytes and its third the file name.
            state.sample.value = VoiceSample(loaded.third as String, loaded.first as ByteArray)
        }
    }

    /** The voiceover screen's state. */
    private class VoiceoverState {
        /**
         * Null until load succeeds; the body reads it with !!.
         */
        val options = mutableStateOf<VoiceoverOptions?>(null)
        val loadError = mutableStateOf<String?>(null)
        val items = mutableStateOf<List<NamedItem>>(emptyList())
        /**
         * Model, voice, language and speed hold the chosen keys; an empty string means nothing is
         * chosen.
         */
        val model = mutableStateOf("")
        val voice = mutableStateOf("")
        val language = mutableStateOf("")
        val speed = mutableStateOf("")
        val text = mutableStateOf("")
        /**
         * The price text as the cost request returns it; null hides the price line.
         */
        val cost = mutableStateOf<String?>(null)
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(false)
        /** The voiceovers started here; the list is polled while it is not zero. */
        val started = Counter(0)
        val playback = VoicePlayback()
    }

    /**
     * The voiceover screen: the narrators' models, voices, languages and speeds (GET
     * voiceover/options), a text with its price for the model (GET voiceover/cost), «بخوان» that
     * orders it (POST voiceover), and the user's voiceovers (GET voiceover), polled by
     * pollVoiceovers while one is being made, each with its player once it is ready.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun voiceover(api: ApiClient, header: ContentStyle, composer: Composer) {
        // The whole screen sits in one replace group under VOICEOVER_KEY.
        composer.startReplaceGroup(VOICEOVER_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val state = ComposerHelpers.remember(composer) { VoiceoverState() } as VoiceoverState
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
        val load: suspend CoroutineScope.() -> Unit = {
            state.loadError.value = null
            try {
                // If either request throws ApiException, nothing else is set and the loading line
                // shows the error.
                val options = api.getVoiceoverOptions()
                state.items.value = api.getVoiceovers()
                // Chooses the first model, or the empty key when there are none, together with its
                // voice and language.
                pickModel(state, options, options.models.firstOrNull()?.value.orEmpty())
                state.speed.value = options.speeds.firstOrNull()?.key.orEmpty()
                // options is set last, so the body, which reads options!!, appears only after the
                // model, voice, language and speed are chosen.
                state.options.value = options
            } catch (e: ApiException) {
                state.loadError.value = e.message
            }
        }
        launchedEffect(load as Function2<*, *, *>, composer, api)
        val cost: suspend CoroutineScope.() -> Unit = {
            if (state.model.value.isNotEmpty()) {
                state.cost.value = try {
                    api.getVoiceoverCost(state.text.value.length, state.model.value)
                } catch (e: ApiException) {
                    null
                }
            }
        }
        // Keyed on the text length and the model, so the price is asked for again whenever either
        // changes.
        launchedEffect2(state.text.value.length, state.model.value, cost as Function2<*, *, *>, composer)
        val poll: suspend CoroutineScope.() -> Unit = { pollVoiceovers(state.started, api, state.items) }
        // Keyed on started's count: each order restarts pollVoiceovers, which gets the counter and
        // the list it updates.
        launchedEffect(poll as Function2<*, *, *>, composer, state.started.count())

        val options = state.options.value
        screen(header, VOICEOVER_KEY, options != null, state.loadError.value, { scope.launch { load() } }, composer) {
            options!!
            // Null when the chosen key is not among the models; the text then has no length cap
            // and the speed choice is hidden.
            val model = options.models.firstOrNull { it.value == state.model.value }
            // Changing the model goes through pickModel, which also resets the voice and the
            // language to the new model's.
            UiKit.dropdown("گوینده", options.models.map { ChoiceItem(it.value, it.label) }, state.model.value,
                { key: Any? -> pickModel(state, options, key as String); Unit }, wide, null, null, null, false, composer, 0, 0)
            UiKit.dropdown("صدا", options.voicesByModel[state.model.value].orEmpty().map { ChoiceItem(it.value, it.label) }, state.voice.value,
                { key: Any? -> state.voice.value = key as String; Unit }, wide, null, null, null, false, composer, 0, 0)
            // «امتحان کن» plays the chosen voice's sample (ComposeContentLambda case 27's button).
            options.voicesByModel[state.model.value]?.firstOrNull { it.value == state.voice.value }?.let { voice ->
                UiKit.secondaryButton("امتحان کن", ReloadDispatch4(voice, state.playback, context, 3), wide, theme.accent, true, composer, 0, 0)
            }
            UiKit.dropdown("زبان", options.languagesByModel[state.model.value].orEmpty(), state.language.value,
                { key: Any? -> state.language.value = key as String; Unit }, wide, null, null, null, false, composer, 0, 0)
            // Speed is offered only for a model that supports it, and the order sends it only
            // then, with null otherwise.
            if (model?.supportsSpeed == true) {
                UiKit.dropdown("سرعت", options.speeds, state.speed.value, { key: Any? -> state.speed.value = key as String; Unit }, wide, null, null,
                    null, false, composer, 0, 0)
        }
        // Typing is cut to the model's maxChars, or left whole when there is no known model.
        TextFields.outlinedTextField(state.text.value, { value: Any? -> state.text.value = (value as String).take(model?.maxChars ?: Int.MAX_VALUE); Unit },
            wide, true, null, labelOf("متنی که گوینده بخواند"), null, null, null, null, false, null, null, null, false, 8, 4, null, null, null,
            composer, 0, 0, 0, 0)
        state.cost.value?.let { line("هزینه: $it", theme.textSecondary, type.bodySmall, composer) }
        UiKit.button("بخوان", {
            state.busy.value = true
            state.error.value = null
            scope.launch {
                try {
                    val made = api.createVoiceover(state.model.value, state.voice.value, state.language.value, state.text.value,
                        if (model?.supportsSpeed == true) state.speed.value else null)
                    // Any older entry with the same id is dropped, so the new one appears once, at
                    // the front.
                    if (made != null) state.items.value = listOf(made) + state.items.value.filter { it.id != made.id }
                    // Counted even when the order gives back no item, so the poll still restarts.
                    state.started.set(state.started.count() + 1)
                } catch (e: ApiException) {
                    state.error.value = e.message
                } finally {
                    state.busy.value = false
                }
            }
            Unit
        }, wide, !state.busy.value, false, composer, 0, 0)
        UiKit.errorText(state.error.value, composer, 0)
        // The heading appears only when there is at least one voiceover.
        if (state.items.value.isNotEmpty()) title("صداگذاری‌های من", composer)
        for (item in state.items.value) {
            // Rows are keyed by voiceover id and share the screen's one player.
            composer.startMovableGroup(VOICEOVER_KEY + 3, item.id)
            result(item.text, item.voiceName, item.state, item.url, item.error, state.playback, composer)
            composer.endMovableGroup()
        }
        }
        composer.endReplaceGroup()
    }

    /** Picks a narrator model with its first voice and its language (the default one when the model has it). */
    private fun pickModel(state: VoiceoverState, options: VoiceoverOptions, model: String) {
        // Voice and language are reset together with the model, so they always belong to the
        // chosen model.
        state.model.value = model
        state.voice.value = options.voicesByModel[model]?.firstOrNull()?.value.orEmpty()
        val languages = options.languagesByModel[model].orEmpty()
        // With languages a and b: a default of b picks b, a default that is not listed picks a,
        // and no languages gives the empty key.
        state.language.value = languages.firstOrNull { it.key == options.defaultLanguage }?.key ?: languages.firstOrNull()?.key.orEmpty()
    }

    /** A made speech or voiceover: its text, voice and state, «پخش» / «توقف» once it has its audio. */
    private fun result(text: String, voiceName: String, itemState: String, url: String?, error: String?, playback: VoicePlayback,
                       composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            PaddingKt.padding(UiKit.styled(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, 0L, 3), 12f))
        TextComposable.text(text, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, type.bodyMedium, composer, 0, 0, 0)
        // An error wins over the audio address; without either, the item shows as being made.
        line(voiceName + " · " + when {
            error != null -> error
            url != null -> "آماده"
            else -> "در حالِ ساخت…"
        }, if (error != null) theme.danger else theme.textSecondary, type.bodySmall, composer)
        // The play button needs an audio address and a state other than "pending".
        if (url != null && itemState != "pending") {
            // The playing row is the one whose address is the player's current one; its button
            // stops it, and any other row's button plays its own speech in place of it.
            val playing = playback.currentId() == url
            UiKit.textButton(if (playing) "توقف" else "پخش", { if (playing) playback.stop() else playback.play(url); Unit }, null, theme.accent,
                true, composer, 0, 0)
        }
        composer.endNode()
    }

    /**
     * A tool screen: the panel's [header] over the loading line (with its retry) until [loaded],
     * then the [body] in a padded column; the whole scrolls.
     */
    private fun screen(header: ContentStyle, key: Int, loaded: Boolean, loadError: String?, retry: () -> Unit, composer: Composer,
                       body: () -> Unit) {
        // A full-size vertically scrolling column with 10-unit gaps, holding the header and then
        // either the loading line or the body.
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
            ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
        header.invoke(composer, 0)
        if (!loaded) {
            composer.startReplaceGroup(key + 1)
            // The loading line shows loadError with its retry, and shows loading only while there
            // is no error.
            UiKit.loadingState(0, { retry(); Unit }, composer, loadError, loadError == null)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(key + 2)
            // The body is padded 16 at the sides and BOTTOM_SPACE at the bottom.
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(10f, true, null), HorizontalAlignment.START, composer, 0),
                PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 0f, 16f, BOTTOM_SPACE))
            body()
            composer.endNode()
            composer.endReplaceGroup()
        }
        composer.endNode()
    }

    /**
     * A section heading in the theme's primary text color and the titleMedium style.
     */
    private fun title(value: String, composer: Composer) {
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        line(value, ThemePresets.getCurrentTheme().textPrimary, type.titleMedium, composer)
    }

    /**
     * One text line in the given color and style, with every other text option left at its
     * default.
     */
    private fun line(value: String, color: Long, style: TextStyleFactory, composer: Composer) =
        TextComposable.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)

    /**
     * The second argument is ignored; the label is drawn on the composer it is given, and the
     * lambda returns Unit.
     */
    private fun labelOf(label: String): Function2<Any?, Any?, Any?> = { c, _ ->
        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
        Unit
    }
}
