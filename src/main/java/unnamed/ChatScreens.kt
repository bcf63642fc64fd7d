package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Chat tab. Its panel shows the user's past chats (searchable, first page loaded by
 * PromoCodeApplyTask's chat-list loader with its kept copy), starts a new chat, and opens a chat
 * to read its messages. The panel's callback is the chat's way out to Studio.
 */
object ChatScreens {
    private const val PANEL_KEY = -1934250385
    private const val LIST_KEY = 1520934027
    private const val BRANCH_KEY = 872541926
    private const val ITEM_KEY = -602187112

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
        val count = ComposerHelpers.remember(composer) { Counter(0) } as Counter
        val open = state<ChatSummary?>(composer, null)
        val turns = state<List<ChatTurn>>(composer, emptyList())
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
        if (chat == null) {
            row(composer) {
                text(composer, "گفت‌وگوها", PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textPrimary, type.titleMedium)
                button(composer, "ساختِ ویدیو") { callback.invoke() }
            }
            TextFields.outlinedTextField(query.value, { value: Any? -> query.value = value as String; Unit },
                PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 8f), true, null, null,
                labelOf("جست‌وجو در گفت‌وگوها"), null, null, null, false, null, null, null, true, 1, 1, null, null, null,
                composer, 0, 0, 0, 0)
            error.value?.let { text(composer, it, EmptyModifier.INSTANCE, theme.danger, type.bodyMedium) }
            keptAt.value?.let {
                text(composer, "نسخه‌ی نگه‌داشته‌شده؛ سرور در دسترس نیست", EmptyModifier.INSTANCE, theme.textMuted, type.bodySmall)
            }
            if (loading.value && chats.isEmpty()) {
                text(composer, "در حالِ بارگذاری…", EmptyModifier.INSTANCE, theme.textMuted, type.bodyMedium)
            } else if (loaded.value && chats.isEmpty()) {
                text(composer, "هنوز گفت‌وگویی نیست", EmptyModifier.INSTANCE, theme.textMuted, type.bodyMedium)
            }
            // A new chat opens at once, empty; it joins the list once it has a message.
            val newChat = ActionCallback3 {
                scope.launch {
                    try {
                        open.value = api.createChat(false)
                    } catch (e: ApiException) {
                        error.value = e.message
                    }
                }
            }
            chatList(ArrayList(chats), object : Callback {
                override fun invoke(p1: Any?): Any? {
                    open.value = p1 as ChatSummary
                    return Unit
                }
            }, newChat, composer, 0)
        } else {
            row(composer) {
                button(composer, "گفت‌وگوها") {
                    open.value = null
                    turns.value = emptyList()
                    // The list comes back with the chat just used on top.
                    scope.launch { load(this) }
                }
                text(composer, chat.title, PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), theme.textPrimary, type.titleMedium)
            }
            val history: suspend CoroutineScope.() -> Unit = {
                // A chat opened before shows its kept messages while they load again.
                MessageStore.cache[chat.id]?.let { turns.value = it }
                try {
                    turns.value = api.getChatMessages(chat.id).messages.also { MessageStore.cache[chat.id] = it }
                } catch (e: ApiException) {
                    error.value = e.message
                }
            }
            launchedEffect(history as Function2<*, *, *>, composer, chat.id)
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                ScrollModifiers.verticalScroll(PaddingKt.weighted(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 1f),
                    ScrollModifiers.rememberScrollState(composer)))
            for (turn in turns.value) {
                composer.startMovableGroup(ITEM_KEY, turn.id)
                turn.input?.let { bubble(composer, it, theme.selectedSurface, theme.textPrimary, type.bodyMedium) }
                turn.output?.let { bubble(composer, it, theme.card, theme.textPrimary, type.bodyMedium) }
                composer.endMovableGroup()
            }
            composer.endNode()
        }
        composer.endMovableGroup()
        composer.endNode()
        composer.endRestartGroup().block = { next, _ ->
            chatPanel(api, modifier, callback, next as Composer, ComposeUtils.updateChangedFlags(changed or 1))
            Unit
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
            val select = ComposerHelpers.remember(composer) { BooleanFunction { listener.invoke(chat) } } as BooleanFunction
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
