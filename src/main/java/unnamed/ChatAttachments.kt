package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.chat.ChatMessage

/**
 * The chat's attachments of the message being written: «پیوست» in the send row opens the
 * attachment sheet (SwitchedComposable's rows: an image, or a document; and a Google Sheets link), the
 * picked file loads and uploads through [AttachmentLoader] (the server attaches a link), and each
 * attachment shows as a chip above the field until the next message takes it. The button shows while the config allows it (chat_attachments).
 */
object ChatAttachments {
    private const val KEY = 1520934201
    private const val SHEET_KEY = 1520934202
    private const val CHIPS_KEY = 1520934203
    private const val LINK_KEY = 1520934204

    /** The documents the file row offers: PDF, Word, Excel, CSV, HTML and plain text. */
    private val DOCUMENT_TYPES = arrayOf(
        "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "text/csv", "text/html", "text/plain",
    )

    /** The attach button and its sheet, for the send row of the chat [chatId]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(api: ApiClient, chatId: Long, config: AppConfig?, attachments: StyleHistory, composer: Composer) {
        composer.startReplaceGroup(KEY)
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val open = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(false) } as MutableState<Boolean>
        // A picked uri loads in AttachmentLoader's mode: 0 a document, any other an image.
        fun loader(mode: Int) = object : Callback {
            override fun invoke(p1: Any?): Any? {
                if (p1 != null) AppScope.INSTANCE.launch(Dispatchers.Main) {
                    AttachmentLoader(context, p1 as Uri, attachments as MutableList<ChatMessage>, this, api, chatId, mode).run()
                }
                return Unit
            }
        }
        val image = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.GET_CONTENT, false), loader(2), composer)
        val document = CollectionUtils2.rememberLauncher(PickContentContract(PickContentContract.OPEN_DOCUMENT, false), loader(0), composer)
        if (config?.chatAttachments != false) {
            val theme = ThemePresets.getCurrentTheme()
            val type = composer.consume(ThemeKey.LOCAL) as ThemeState
            TextComposable.text("پیوست", PaddingKt.padding(ModifierKt.clickable(EmptyModifier.INSTANCE, true, "پیوست", null,
                BooleanFunction { open.value = true }, 0), 8f), theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.labelMedium, composer, 0, 0, 0)
        }
        composer.startReplaceGroup(SHEET_KEY)
        if (open.value) {
            SheetComposable.modalSheet("پیوست", { open.value = false }, { _: Any?, c: Any?, _: Any? ->
                row(19, c as Composer) { open.value = false; image.launch("image/*") }
                row(21, c) { open.value = false; document.launch(DOCUMENT_TYPES) }
                CollectionUtils2.renderEntry(api, chatId, "پیوندِ گوگل‌شیت", object : Callback3 {
                    override fun invoke(p1: Any?): Any? {
                        val sheet = p1 as ChatDelta
                        (attachments as MutableList<ChatMessage>).add(ChatMessage(sheet.role, System.currentTimeMillis(), sheet.content, sheet.messageId, null))
                        open.value = false
                        return Unit
                    }
                }, c, 0, 0)
            }, composer, 0)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }

    /** The attachments as chips: an image's thumbnail and each file's name, «در حالِ فرستادن» while it uploads. */
    @JvmStatic
    fun chips(attachments: StyleHistory, composer: Composer) {
        composer.startReplaceGroup(CHIPS_KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
        for (item in attachments.filterIsInstance<ChatMessage>()) {
            composer.startMovableGroup(CHIPS_KEY + 1, item.id)
            item.preview?.let { bytes ->
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                    IconSetHelper.image(BitmapDrawable(null, it), item.text, SizeModifiers.size(PaddingKt.padding(EmptyModifier.INSTANCE, 4f), 40f),
                        null, ScaleModes.CROP, 1f, null, composer, 0, 0)
                }
            }
            val label = if (item.title.isBlank()) "${item.text} (در حالِ فرستادن)" else item.text
            TextComposable.text(label, PaddingKt.padding(ModifierKt.cardBackground(PaddingKt.padding(EmptyModifier.INSTANCE, 4f), null,
                theme.card, 1), 8f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
            composer.endMovableGroup()
        }
        composer.endNode()
        composer.endReplaceGroup()
    }

    /**
     * A sheet's link for the chat [chatId]: a field labelled [label] and «افزودن», which attaches the
     * link to the chat (`chats/{id}/attachments/sheet`) and hands the attachment to [onAdded]; a
     * refused link shows the server's answer under the field.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sheetLink(api: ApiClient, chatId: Long, label: String, onAdded: Callback3, composer: Composer) {
        composer.startReplaceGroup(LINK_KEY)
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val link = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf("") } as MutableState<String>
        val error = ComposerHelpers.remember(composer) { ComposerHelpers.mutableStateOf(null) } as MutableState<String?>
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE))
        TextFields.outlinedTextField(link.value, { value: Any? -> link.value = value as String; Unit },
            PaddingKt.weighted(EmptyModifier.INSTANCE, 1f), true, null, { c: Any?, _: Any? ->
                TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
                Unit
            }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)
        ScrollHelper.textButton("افزودن", {
            val url = link.value.trim()
            if (url.isNotEmpty()) AppScope.INSTANCE.launch(Dispatchers.Main) {
                try {
                    onAdded.invoke(api.addChatAttachment(chatId, url))
                    link.value = ""
                    error.value = null
                } catch (e: ApiException) {
                    error.value = e.message
                }
            }
            Unit
        }, null, theme.accent, true, composer, 0, 0)
        composer.endNode()
        error.value?.let {
            TextComposable.text(it, null, theme.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0)
        }
        composer.endReplaceGroup()
    }

    /** One row of the sheet: SwitchedComposable's [label] for the kind of file, tapped to pick one. */
    private fun row(label: Int, composer: Composer, onClick: () -> Unit) {
        sb.b(ComposableLambdaKt.rememberComposableLambda(SHEET_KEY + label, SwitchedComposable(label), composer), onClick,
            null, null, null, false, null, null, composer, 0, 500)
    }
}
