package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.chat.ChatMessage

/**
 * The Chat tab. Its panel shows the user's past chats (searchable, first page loaded by
 * PromoCodeApplyTask's chat-list loader with its kept copy, the next
 * ones on «گفت‌وگوهای بیشتر»), starts a new chat, and opens a chat
 * to read its messages. The panel's callback is the chat's way out to Studio.
 */
object ChatScreens {
    private const val PANEL_KEY = -1934250385
    private const val LIST_KEY = 1520934027
    private const val BRANCH_KEY = 872541926
    private const val MENU_KEY = 872541927
    private const val ITEM_KEY = -602187112
    private const val RENAME_KEY = 872541928
    private const val ACTIONS_KEY = -602187113
    private const val MIC_KEY = -602187114
    private const val DESKTOP_KEY = -602187115
    private const val CALL_KEY = -602187116

    /**
     * The chat tab's body: the chat list, or the open chat with its messages. [callback] leaves the
     * chat for Studio («ساختِ ویدیو»), the maker the chat's answers point to.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun chatPanel(api: ApiClient, modifier: Modifier, callback: ActionCallback3, composer: Composer, changed: Int) {
        composer.startRestartGroup(PANEL_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val chats = ComposerHelpers.remember(composer) { MessageList<ChatSummary>() } as MessageList<ChatSummary>
        val query = state<String>(composer, "")
        val error = state<String?>(composer, null)
        val loading = state(composer, true)
        val hasMore = state(composer, false)
        val loaded = state(composer, false)
        val keptAt = state<Long?>(composer, null)
        val page = ComposerHelpers.remember(composer) { Counter(0) } as Counter
        val moreLoading = state(composer, false)
        val count = ComposerHelpers.remember(composer) { Counter(0) } as Counter
        val open = state<ChatSummary?>(composer, null)
        val search = ComposerHelpers.remember(composer) { SearchState(false) } as SearchState
        val desktopShown = state(composer, false)
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState

        // The list is loaded again for each search text (and when the tab opens).
        val load: suspend CoroutineScope.() -> Unit = {
            loadPromoState(api, chats, context, query, error, loading, hasMore, page, loaded, keptAt, count) { value: Any?, _: Any? ->
                query.value = value as String
            }
        }
        launchedEffect(load as Function2<*, *, *>, composer, query.value)

        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            SizeModifiers.fillMaxSize(modifier))
        val chat = open.value
        composer.startMovableGroup(BRANCH_KEY, chat?.id)
        // «کامپیوتر»: the tasks for the user's computer, in the list's place until «بازگشت».
        composer.startReplaceGroup(DESKTOP_KEY)
        if (chat == null && desktopShown.value) desktopTasksScreen(api, { desktopShown.value = false }, composer)
        composer.endReplaceGroup()
        if (chat == null && !desktopShown.value) {
            row(composer) {
                text(composer, "گفت‌وگوها", PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textPrimary, type.titleMedium)
                button(composer, "کامپیوتر") { desktopShown.value = true }
                button(composer, "ساختِ ویدیو") { callback.invoke() }
            }
            // A new chat opens at once, empty; it joins the list once it has a message. A temporary
            // one is kept nowhere: the list leaves it out and it gets no title.
            val start = { temporary: Boolean ->
                scope.launch {
                    try {
                        open.value = api.createChat(temporary)
                    } catch (e: ApiException) {
                        error.value = e.message
                    }
                }
            }
            search.active = query.value.isNotBlank()
            showSearchField(query.value, object : Callback3 { override fun invoke(p1: Any?): Any? { query.value = p1 as String; return Unit } },
                PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 8f), "جست‌وجو در گفت‌وگوها", composer, 0, 0)
            error.value?.let { text(composer, it, EmptyModifier.INSTANCE, theme.danger, type.bodyMedium) }
            keptAt.value?.let {
                text(composer, "نسخه‌ی نگه‌داشته‌شده؛ سرور در دسترس نیست", EmptyModifier.INSTANCE, theme.textMuted, type.bodySmall)
            }
            if (loading.value && chats.isEmpty()) {
                text(composer, "در حالِ بارگذاری…", EmptyModifier.INSTANCE, theme.textMuted, type.bodyMedium)
            } else if (loaded.value && chats.isEmpty()) {
                // No chat yet, or none for the search's words (the first commit's ScreenContentLambda2 case 6).
                ScreenContentLambda2(6, query as MutableState2).invoke(RowScopeInstance.INSTANCE, composer, 0)
            }
            button(composer, "+ گفت‌وگوی موقت") { start(true) }
            val newChat = ActionCallback3 { start(false) }
            chatList(ArrayList(chats), object : Callback {
                override fun invoke(p1: Any?): Any? {
                    // A tap is the search's hit: the list's error line clears and the chat opens (SearchHitAction mode 0).
                    val chat = p1 as ChatSummary
                    val hit = SearchHit(chat, search.active && chat.title.contains(query.value.trim()), false)
                    return SearchHitAction(hit, error, open, null, chats, search, loading, hasMore, loaded, query, keptAt, api,
                        System.currentTimeMillis(), null, false, false, null, null, null, null, false, null, null, null, page,
                        null, null, null).invoke()
                }
            }, newChat, composer, 0)
            // The next page of the same search joins the list under it (the loader keeps the page and whether there is more).
            if (hasMore.value) button(composer, "گفت‌وگوهای بیشتر") {
                if (moreLoading.value) return@button
                moreLoading.value = true
                scope.launch {
                    try {
                        val next = api.listChats(query.value, page.get() + 1, null)
                        chats.addAll(next.chats)
                        page.set(page.get() + 1)
                        hasMore.value = next.hasMore
                    } catch (e: ApiException) {
                        error.value = e.message
                    } finally {
                        moreLoading.value = false
                    }
                }
            }
        } else if (chat != null) {
            val temporary = state(composer, false)
            val memoryOff = state(composer, false)
            val menuOpen = state(composer, false)
            val voiceOffered = state(composer, false)
            val callShown = state(composer, false)
            val deleteAsked = state(composer, false)
            val newTitle = state<String?>(composer, null)
            // The menu offers the voice call when the server offers calls to this account.
            val voiceLoad: suspend CoroutineScope.() -> Unit = {
                voiceOffered.value = try {
                    api.getVoiceOptions().active
                } catch (e: ApiException) {
                    false
                }
            }
            launchedEffect(voiceLoad as Function2<*, *, *>, composer, chat.id)
            row(composer) {
                button(composer, "گفت‌وگوها") {
                    open.value = null
                    // The list comes back with the chat just used on top.
                    scope.launch { load(this) }
                }
                text(composer, chat.title, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textPrimary, type.titleMedium)
                button(composer, "تغییرِ نام") { newTitle.value = if (newTitle.value == null) (open.value ?: chat).title else null }
                button(composer, "گزینه‌ها") { menuOpen.value = !menuOpen.value }
            }
            composer.startReplaceGroup(RENAME_KEY)
            newTitle.value?.let { rename(api, chat, it, newTitle, chats, open, scope, context, composer) }
            composer.endReplaceGroup()
            // The chat's menu (memory off, the voice call, delete), and the delete's question.
            composer.startReplaceGroup(MENU_KEY)
            if (menuOpen.value) {
                val menu = ComposerHelpers.remember(composer) {
                    CallScreenContent(scope, api, chat.id, context, null, temporary, memoryOff, menuOpen, voiceOffered, callShown, deleteAsked)
                } as CallScreenContent
                menu.g(object : pe0 {}, composer, 0)
            }
            if (deleteAsked.value) {
                row(composer) {
                    text(composer, "این گفتگو پاک شود؟", PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textPrimary, type.bodyMedium)
                    button(composer, "پاک کن") {
                        deleteAsked.value = false
                        val deleted = ChatDeletedListener {
                            open.value = null
                            scope.launch { load(this) }
                        }
                        scope.launch { runPreferenceRetry(1, api, chat.id, deleted, error, context, this) }
                    }
                    button(composer, "نه") { deleteAsked.value = false }
                }
            }
            composer.endReplaceGroup()
            // The voice call, opened from the menu, stands in the messages' place until «بازگشت».
            composer.startReplaceGroup(CALL_KEY)
            if (callShown.value) voiceCallScreen(api, chat.id, { callShown.value = false }, composer)
            else conversation(api, chat, error, composer)
            composer.endReplaceGroup()
        }
        composer.endMovableGroup()
        composer.endNode()
        composer.endRestartGroup().block = { next, _ ->
            chatPanel(api, modifier, callback, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
            Unit
        }
    }

    /**
     * An open chat: its messages, loaded from the server (a chat opened before shows its kept
     * messages while they load again), then the message field. The send goes through
     * [loadNextPage]: the answer streams in under the message, and «توقف» cancels the send's job,
     * which ends the reply with what came so far. A blank field sends nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun conversation(api: ApiClient, chat: ChatSummary, error: MutableState<String?>, composer: Composer) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val messages = state<List<ChatListItem>>(composer, ArrayList())
        val field = state(composer, "")
        val sending = state(composer, false)
        val currentJob = state<Job?>(composer, null)
        val stream = state<StreamState?>(composer, null)
        val temporary = state(composer, false)
        val config = state<AppConfig?>(composer, null)
        val models = state<ReplyTarget?>(composer, null)
        val choices = ComposerHelpers.remember(composer) { ReplyChoices() } as ReplyChoices
        val version = ComposerHelpers.remember(composer) { Counter(0) } as Counter
        val attachments = ComposerHelpers.remember(composer) { StyleHistory() } as StyleHistory
        // An answer read aloud by the platform's narrator, or spoken in the user's cloned voice.
        val reader = ComposerHelpers.remember(composer) { ReadAloudState(context) } as ReadAloudState
        val voices = ComposerHelpers.remember(composer) { VoiceHistory(api) } as VoiceHistory
        val reload = version.get()
        val history: suspend CoroutineScope.() -> Unit = {
            MessageStore.cache[chat.id]?.let { messages.value = items(it) }
            try {
                val loaded = api.getChatMessages(chat.id)
                MessageStore.cache[chat.id] = loaded.messages
                temporary.value = loaded.temporary
                messages.value = items(loaded.messages)
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
        launchedEffect2(chat.id, reload, history as Function2<*, *, *>, composer)
        val scroll = ScrollModifiers.rememberScrollState(composer)
        // The messages show their end when one comes or a reply ends (its actions with it), once
        // the frame after lays them out.
        val toEnd: suspend CoroutineScope.() -> Unit = {
            repeat(2) { FrameClocks.from(coroutineContext).nextFrame { } }
            scroll.scrollTo(Int.MAX_VALUE)
        }
        launchedEffect3(chat.id, messages.value.size, sending.value, toEnd as Function2<*, *, *>, composer)
        if (temporary.value) text(composer, "گفت‌وگوی موقت: در فهرست نمی‌ماند", EmptyModifier.INSTANCE, theme.textMuted, type.bodySmall)

        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            ScrollModifiers.verticalScroll(PaddingKt.weighted(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f), scroll))
        val last = messages.value.lastIndex
        for ((index, item) in messages.value.withIndex()) {
            composer.startMovableGroup(ITEM_KEY, index)
            when {
                item.isUser -> bubble(composer, item.text, theme.selectedSurface, theme.textPrimary, type.bodyMedium)
                item.retry -> text(composer, item.text, PaddingKt.padding(EmptyModifier.INSTANCE, 12f), theme.textMuted, type.bodySmall)
                item.queue != null -> text(composer, queueLine(item.queue), PaddingKt.padding(EmptyModifier.INSTANCE, 12f), theme.textMuted, type.bodySmall)
                else -> bubble(composer, item.text, theme.card, theme.textPrimary, type.bodyMedium)
            }
            // Another answer is asked for the last answer only, and not while one streams.
            composer.startReplaceGroup(ACTIONS_KEY)
            if (!item.isUser) replyActions(api, chat, item, index == last && !sending.value, reader, voices, composer) {
                send(api, chat, field, messages, sending, currentJob, stream, temporary, config, models, version, attachments, error, choices, item)
            }
            composer.endReplaceGroup()
            composer.endMovableGroup()
        }
        composer.endNode()
        ChatAnswerOptions.options(api, chat.id, config, models, choices, composer)
        error.value?.let { text(composer, it, EmptyModifier.INSTANCE, theme.danger, type.bodyMedium) }
        ChatAttachments.chips(attachments, composer)
        // The send and stop stand at the row's left end (the message's end in Persian), clear of
        // the assistant's button on the right.
        row(composer) {
            if (sending.value) {
                button(composer, "توقف") {
                    // The server keeps what came so far as the answer (PreferenceRetryTask case 2); the job's end shows it here.
                    val reply = stream.value
                    val id = reply?.startedAt
                    if (reply != null && id != null) {
                        AppScope.INSTANCE.launch { runPreferenceRetry(2, api, chat.id, id, reply.text, context, this) }
                    }
                    currentJob.value?.cancel()
                }
            } else {
                val blank = field.value.isBlank()
                text(composer, "ارسال", PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, "ارسال", null,
                    BooleanFunction {
                        if (field.value.isNotBlank()) send(api, chat, field, messages, sending, currentJob, stream, temporary, config, models,
                            version, attachments, error, choices)
                    }, 0), 8f), if (blank) theme.textMuted else theme.accent, type.labelMedium)
            }
            ChatAttachments.button(api, chat.id, config.value, attachments, composer)
            dictation(api, field, composer)
            TextFields.outlinedTextField(field.value, { value: Any? -> field.value = value as String; Unit },
                PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), true, null, labelOf("پیامت را بنویس"), null, null, null, null,
                false, null, null, null, false, 4, 1, null, null, null, composer, 0, 0, 0, 0)
        }
    }

    /**
     * The mic of the send row: dictate instead of typing. «بگو» starts a recording once the
     * microphone is allowed (the permission's answer goes to ScaleAction case 1, which takes the
     * audio focus, starts [VoiceRecorder] and says why the microphone is needed when it is
     * refused); «پایانِ گفتن» ends it, and the recording is written out by the server
     * (PollingCoroutine mode 8: `chats/transcribe`, the upload's label 1) into [field], after what
     * the field holds. Leaving the chat or the app going to the background throws a running
     * recording away (ScaleAction case 2).
     */
    @Suppress("UNCHECKED_CAST")
    private fun dictation(api: ApiClient, field: MutableState<String>, composer: Composer) {
        composer.startReplaceGroup(MIC_KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
        val recorder = ComposerHelpers.remember(composer) { VoiceRecorder(context) } as VoiceRecorder
        val guard = ComposerHelpers.remember(composer) { RecorderGuard(context) } as RecorderGuard
        val recording = state(composer, false)
        val busy = state(composer, false)
        val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope
        val start = ScaleAction(context, guard, recorder, recording, 1)
        val permission = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.REQUEST_PERMISSION, false), start, composer)
        disposableEffect(recorder, ScaleAction(MediaTypeFactory.getLifecycleOwner(view).lifecycle, recorder, recording, guard, 2), composer)
        when {
            busy.value -> text(composer, "در حالِ نوشتن…", PaddingKt.padding(EmptyModifier.INSTANCE, 8f),
                ThemePresets.getCurrentTheme().textMuted, (composer.consume(ThemeKey.LOCAL) as ThemeState).labelMedium)
            recording.value -> button(composer, "پایانِ گفتن") {
                val audio = recorder.finishRecording()
                recording.value = false
                guard.release()
                if (audio == null) {
                    Toast.makeText(context, "صدایی ضبط نشد؛ دوباره بگو.", Toast.LENGTH_SHORT).show()
                } else {
                    busy.value = true
                    CoroutineBuildersKt.launch(scope, null, PollingCoroutine(api, audio, context, field as MutableState2, busy as MutableState2, null), 3)
                }
            }
            // The first commit's press (ActionTask3 case 4): with the microphone allowed already the
            // recording starts at once, else the permission is asked and its answer starts it.
            else -> button(composer, "بگو") { ActionTask3(context, permission, recorder, recording as MutableState2).invoke() }
        }
        composer.endReplaceGroup()
    }

    /**
     * Sends the field's text as the chat's next message: it shows at once under the messages, the
     * field empties, and [loadNextPage] streams the answer into [messages] on the IO dispatcher
     * (the stream's reads block). The send runs in the app's scope, so leaving the chat does not
     * end it; its job is kept in [currentJob] for the stop. With [replacing] (an answer's «جوابِ
     * دیگر» or «دوباره بپرس») its question is asked again in the answer's place (the reply call
     * with the models loaded, `replace_message_id`), and the messages load again once it is in.
     */
    private fun send(
        api: ApiClient, chat: ChatSummary, field: MutableState<String>, messages: MutableState<List<ChatListItem>>,
        sending: MutableState<Boolean>, currentJob: MutableState<Job?>, stream: MutableState<StreamState?>,
        temporary: MutableState<Boolean>, config: MutableState<AppConfig?>, models: MutableState<ReplyTarget?>,
        version: Counter, attachments: StyleHistory, error: MutableState<String?>, choices: ReplyChoices,
        replacing: ChatListItem? = null,
    ) {
        val prompt = replacing?.messageId ?: field.value.trim()
        val existing = if (replacing == null) messages.value else messages.value.filter { it !== replacing }
        val withQuestion = if (replacing == null) ArrayList(existing).apply { add(ChatListItem(isFinal = true, text = prompt)) } else existing
        val pending = StreamState("", replacing != null, chat.id.toString())
        // The attachments go with this message; the field's chips clear (a failed send puts them back).
        val files = attachments.filterIsInstance<ChatMessage>()
        attachments.clear()
        messages.value = withQuestion
        if (replacing == null) field.value = ""
        error.value = null
        sending.value = true
        stream.value = pending
        val job = AppScope.INSTANCE.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            val appConfig = config.value ?: try {
                api.getConfig(null).also { config.value = it }
            } catch (e: ApiException) {
                error.value = e.message
                attachments.addAll(files)
                if (replacing == null) {
                    messages.value = existing
                    field.value = prompt
                }
                sending.value = false
                currentJob.value = null
                return@launch
            }
            if (replacing != null && models.value == null) {
                try {
                    models.value = api.loadChatSources()
                } catch (e: ApiException) {
                    error.value = e.message
                }
            }
            // The chosen model and answer modes go with it, each as far as the chosen model offers it.
            val catalog = models.value
            loadNextPage(
                api, chat.id, prompt, replacing?.id, files, appConfig, choices.offers(catalog, "fast"),
                choices.offers(catalog, "deep_search"), pending, withQuestion, existing, DecodeResult(), attachments, messages, models,
                choices.model, choices.webSearch, choices.effort as MutableState<String>, choices.offers(catalog, "reasoning"),
                choices.fast, choices.deepSearch, choices.brand, version, temporary, currentJob, field, field, error, sending,
            )
            if (pending.queued) pending.startedAt?.let { waitInQueue(api, it, messages, error) }
        }
        currentJob.value = job
        job.start()
    }

    /** A chat's stored exchanges as the messages view shows them: each question, then its answer. */
    private fun items(turns: List<ChatTurn>): List<ChatListItem> {
        val out = ArrayList<ChatListItem>()
        for (turn in turns) {
            turn.input?.let { out.add(ChatListItem(isFinal = true, text = it)) }
            turn.output?.let { out.add(ChatListItem(text = it, isComplete = true, messageId = turn.input, replyToMessageId = turn.id)) }
        }
        return out
    }

    /**
     * The actions under an answer, the first commit's [ChatReplyScreen] in a wrapping row: copy to
     * the clipboard, share, the answer or its table (CSV) as a shared file, read it aloud ([reader])
     * or in the user's cloned voice ([voices]), [onAnswer] (another answer, or the question asked
     * again) and a report of the answer to the support desk.
     */
    private fun replyActions(
        api: ApiClient, chat: ChatSummary, item: ChatListItem, showReply: Boolean, reader: ReadAloudState, voices: VoiceHistory,
        composer: Composer, onAnswer: () -> Unit,
    ) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val clipboard = ComposerHelpers.remember(composer) { ChatSettings(context) } as ChatSettings
        val save = ComposerHelpers.remember(composer) {
            SuspendFunction { name, content ->
                val file = name as String
                AppScope.INSTANCE.launch(Dispatchers.Main) {
                    ShareHelper.shareFile(context, file, content as String, if (file.endsWith(".csv")) "text/csv" else "text/plain")
                }
            }
        } as SuspendFunction
        val report = ActionCallback3 {
            AppScope.INSTANCE.launch(Dispatchers.Main) {
                val said = try {
                    api.submitReport("گزارشِ یک جواب", android.os.Build.MODEL, "گفت‌وگوی ${chat.id}، جوابِ ${item.id}:\n${item.text}", "", null)
                    "گزارشت فرستاده شد"
                } catch (e: ApiException) {
                    e.message
                }
                android.widget.Toast.makeText(context, said, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
        val actions = ChatReplyScreen(item, clipboard, context, save, reader, voices, showReply, ActionCallback3 { onAnswer() }, report)
        LayoutUtils.flowRow(null, HorizontalArrangement.START, VerticalArrangement.TOP, VerticalAlignment.CENTER_VERTICALLY, 0, 0,
            { _: Any?, c: Any?, changed: Any? -> actions.g(object : cb1 {}, c, changed) }, composer, 0, 0x31)
    }

    /**
     * The chat's new name being written ([newTitle]) with «ذخیره» and «نه»: the save renames the
     * chat on the server and in the chat list (PollingCoroutine mode 6) and the open chat takes it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rename(
        api: ApiClient, chat: ChatSummary, title: String, newTitle: MutableState<String?>, chats: MessageList<ChatSummary>,
        open: MutableState<ChatSummary?>, scope: CoroutineScope, context: Context, composer: Composer,
    ) {
        row(composer) {
            TextFields.outlinedTextField(title, { value: Any? -> newTitle.value = value as String; Unit },
                PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), true, null, SwitchedComposable(13), null, null, null, null,
                false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)
            button(composer, "ذخیره") {
                // The name as it is at the tap (the button keeps the composition it was made in).
                val text = newTitle.value ?: return@button
                newTitle.value = null
                // A chat not listed yet (new, its list not loaded again) joins the list to be renamed in it.
                if (chats.none { it.id == chat.id }) chats.add(0, chat)
                scope.launch {
                    CoroutineBuildersKt.launch(this, null, PollingCoroutine(api, chat, text.trim(), chats as SnapshotList, context, null), 3).join()
                    open.value = chats.firstOrNull { it.id == chat.id } ?: chat
                }
            }
            button(composer, "نه") { newTitle.value = null }
        }
    }

    /**
     * The user's chats, newest first, under a «گفت‌وگوی تازه» item that runs [callback] (start a
     * new chat); a tap on a chat hands it to [listener].
     */
    @JvmStatic
    fun chatList(chats: ArrayList<*>, listener: Callback, callback: ActionCallback3, composer: Composer, changed: Int) {
        composer.startRestartGroup(LIST_KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            ScrollModifiers.verticalScroll(PaddingKt.weighted(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f),
                ScrollModifiers.rememberScrollState(composer)))
        button(composer, "+ گفت‌وگوی تازه") { callback.invoke() }
        for (item in chats) {
            val chat = item as ChatSummary
            composer.startMovableGroup(ITEM_KEY, chat.id)
            val title = chat.title.ifBlank { "گفت‌وگوی بی‌نام" }
            // Made from this composition's chat: a reloaded list keeps the item's group under a new summary.
            val select = BooleanFunction { listener.invoke(chat) }
            text(composer, title, PaddingKt.padding(ModifierKt.cardBackground(
                ModifierKt.clickable(PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 4f), true, title, null, select, 0),
                null, 0L, 3), 12f), theme.textPrimary, type.bodyMedium)
            composer.endMovableGroup()
        }
        composer.endNode()
        composer.endRestartGroup().block = { next, _ ->
            chatList(chats, listener, callback, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
            Unit
        }
    }

    /** A message field with «ارسال» before it: the text typed goes to [onChange], and the send ([onSend]) is off while it is blank. */
    @JvmStatic
    fun messageField(text: String, onSend: ActionCallback3, onChange: Callback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        row(composer) {
            text(composer, "ارسال", PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, text.isNotBlank(), "ارسال", null, onSend, 0), 8f),
                if (text.isBlank()) theme.textMuted else theme.accent, type.labelMedium)
            TextFields.outlinedTextField(text, { value: Any? -> onChange.invoke(value); Unit }, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), true,
                null, labelOf("پیامت را بنویس"), null, null, null, null, false, null, null, null, false, 4, 1, null, null, null, composer, 0, 0, 0, 0)
        }
    }

    /** An answer in its box, with «هم‌رسانی» ([onShare]) and the [content] under it (its actions). */
    @JvmStatic
    fun answer(item: ChatListItem, onShare: ActionCallback3, content: ContentStyle, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        bubble(composer, item.text, theme.card, theme.textPrimary, type.bodyMedium)
        row(composer) {
            text(composer, "هم‌رسانی", PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, "هم‌رسانی", null, onShare, 0), 8f),
                theme.accent, type.labelMedium)
            content.invoke(composer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(composer: Composer, initial: T): MutableState<T> =
        ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(initial) } as MutableState<T>

    /** One line of text in a colour and style. */
    private fun text(composer: Composer, value: String, modifier: Modifier, color: Long, style: TextStyleFactory) =
        TextComposable.text(value, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)

    /** A text in a rounded box: a message of the user (highlighted) or an answer. */
    private fun bubble(composer: Composer, value: String, fill: Long, color: Long, style: TextStyleFactory) =
        text(composer, value, PaddingKt.padding(ModifierKt.cardBackground(
            PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 4f), null, fill, 1), 12f), color, style)

    /** A tappable label in the accent colour. */
    private fun button(composer: Composer, label: String, onClick: () -> Unit) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        text(composer, label, PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, label, null,
            BooleanFunction { onClick() }, 0), 8f), theme.accent, type.labelMedium)
    }

    /** A row of items, centred vertically. */
    private inline fun row(composer: Composer, content: () -> Unit) {
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
        content()
        composer.endNode()
    }

    /** A field's label: a text composable of its own. */
    private fun labelOf(label: String): Function2<Any?, Any?, Any?> = { c, _ ->
        val composer = c as Composer
        TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        Unit
    }
}
