package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The remembered actions, state initialisers, composable slots and restart blocks of the subtitle
 * screens ([SubtitleScreens]), by the names and kinds those screens make them with.
 */

/** Bumps the retry counter, so the load keyed on it runs again. */
open class ClickHandler2(private val retry: Counter, @Suppress("UNUSED_PARAMETER") kind: Int) : ActionCallback3 {
    override fun invoke(): Any {
        retry.setCount(retry.getCount() + 1)
        return Unit
    }
}

/** A failed load's retry under the desktop screen's name (kind 11): [ClickHandler2]. */
class RetryHandler(retry: Counter, kind: Int) : ClickHandler2(retry, kind)

/** Closes the open project (back to the list) and reloads the list, which the project may have changed. */
class ClickHandler3(
    private val picked: MutableState<Long?>,
    private val retry: Counter,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        picked.value = null
        retry.setCount(retry.getCount() + 1)
        return Unit
    }
}

/** Kinds 1 and 3: opens a line's editor, opens a project of the list; kind 2: the chosen template's state, the burn's preset or else the first template. */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) : ActionCallback3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> {
            (second as MutableState<SubtitleLine?>).value = first as SubtitleLine
            Unit
        }
        2 -> {
            val project = first as HealthReport
            val templates = second as List<LanguageItem>
            ComposerHelpers.createState(project.burn?.preset?.takeIf { p -> templates.any { it.id == p } } ?: templates.first().id)
        }
        else -> {
            (first as Callback3).invoke((second as SubtitleItem).id)
            Unit
        }
    }
}

/** The first value of a remembered, saved state of the subtitle screens, by kind. */
class IndexedLambda(private val kind: Int) : ActionCallback3 {
    override fun invoke(): Any = ComposerHelpers.createState(
        when (kind) {
            21 -> "srt"
            22 -> false
            23 -> "translation"
            27 -> true
            26 -> null
            else -> ""
        }
    )
}

/** The subtitle language first chosen: Persian where the server offers it, else its first language. */
class StateInitLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: JobState) : ActionCallback3 {
    override fun invoke(): Any = ComposerHelpers.createState(
        state.languages.firstOrNull { it.key == "fa" }?.key ?: state.languages.firstOrNull()?.key ?: "fa"
    )
}

/** Sets the state to the value chosen (a language, a style, punctuation, a project, a line, a format). */
class ValueSetterLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : Callback3 {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}

/**
 * Starts burning the subtitles into the video with the chosen template and text mode, and the
 * typed sample text (else the template's own). The answer's burn replaces the project's, and the
 * ready watcher is told; an ApiException's message shows under the button.
 */
class StartRenderLambda(
    private val scope: CoroutineScope,
    private val rendering: MutableState<Boolean>,
    private val renderError: MutableState<String?>,
    private val onProjectChange: Callback3,
    private val api: ApiClient,
    private val project: HealthReport,
    private val taskCallback: ActionCallback3,
    private val selectedTemplateId: MutableState<String>,
    private val displayMode: MutableState<String>,
    private val sampleText: MutableState<String>,
    private val template: LanguageItem,
) : ActionCallback3 {
    override fun invoke(): Any {
        val text = sampleText.value.trim().ifBlank { template.sampleText ?: "" }
        scope.launch {
            rendering.value = true
            renderError.value = null
            try {
                val burn = api.burnSubtitles(project.id, selectedTemplateId.value.ifEmpty { template.id }, text, displayMode.value, null)
                onProjectChange.invoke(burn)
                taskCallback.invoke()
            } catch (e: ApiException) {
                renderError.value = e.message
            } finally {
                rendering.value = false
            }
        }
        return Unit
    }
}

/** The text dialog's confirm: closes it and starts the burn. */
class ConfirmTextLambda(
    private val startRender: ActionCallback3,
    private val showTextDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        showTextDialog.value = false
        startRender.invoke()
        return Unit
    }
}

/** The burn button: a template that shows a text on the video has it confirmed first (the dialog), any other starts at once. */
class RenderClickLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val sampleText: MutableState<String>,
    private val template: LanguageItem,
    private val startRender: ActionCallback3,
    private val showTextDialog: MutableState<Boolean>,
) : ActionCallback3 {
    override fun invoke(): Any {
        if (template.sampleText != null) {
            showTextDialog.value = true
        } else {
            startRender.invoke()
        }
        return Unit
    }
}

/** The burn's progress as a fraction. */
class ProgressLambda(private val renderJob: BurnResult, @Suppress("UNUSED_PARAMETER") kind: Int) : ActionCallback3 {
    override fun invoke(): Any = renderJob.progress / 100f
}

/** Saves (kind 2) or shares (kind 3) the burnt video through the remembered launcher. */
class OutputActionLambda(
    private val action: SuspendFunction,
    private val outputPath: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCallback3 {
    override fun invoke(): Any {
        action.invoke(outputPath, MediaKind.Video)
        return Unit
    }
}

/** The sample field's placeholder: the template's own sample text. */
class TemplateTextLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val template: LanguageItem) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        InfoText.show(template.sampleText ?: "", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, ThemeAccess.current(c).bodyStyle(), c, 0, 0, 0)
        return Unit
    }
}

/** The template sheet: each template as a row, the chosen one marked; a tap previews it. */
class TemplateListLambda(
    private val templates: List<LanguageItem>,
    private val selectedTemplateId: MutableState<String>,
    private val previewTemplate: MutableState<LanguageItem?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, c, 0),
            PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f))
        for (template in templates) {
            c.startMovableGroup(-1262062843, template.id)
            SubtitleScreens.LanguageRow(template, template.id == selectedTemplateId.value, ActionCallback3 {
                previewTemplate.value = template
                Unit
            }, c, 0)
            c.endMovableGroup()
        }
        c.endNode()
        return Unit
    }
}

/** Under a template's preview: «انتخابِ این قالب» chooses it and closes the preview and the sheet. */
class PreviewActionsLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val selectedTemplateId: MutableState<String>,
    private val previewing: LanguageItem,
    private val previewTemplate: MutableState<LanguageItem?>,
    private val showTemplates: MutableState<Boolean>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ModifierKt.primaryButton("انتخابِ این قالب", {
            selectedTemplateId.value = previewing.id
            previewTemplate.value = null
            showTemplates.value = false
            Unit
        }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false, composer as Composer, 0, 0)
        return Unit
    }
}

/** The line editor's «ذخیره»: hands the edited translation to onSave. */
class SaveLineLambda(
    private val onSave: Callback3,
    private val editedText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ModifierKt.primaryButton("ذخیره", { onSave.invoke(editedText.value) }, null, true, false, composer as Composer, 0, 4)
        return Unit
    }
}

/** A dialog's «انصراف». */
class DismissButtonLambda(private val onDismiss: ActionCallback3, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ModifierKt.secondaryButton("انصراف", onDismiss, null, 0L, true, composer as Composer, 0, 4)
        return Unit
    }
}

/**
 * Kind 2: tries a failed transcription again (the answer replaces the project; a failure's message
 * shows as the action error). The export form: fetches the subtitle file in the chosen format
 * ([VoiceApiCall] mode 0) and hands it to the share sheet under the project's file name.
 */
class ProjectActionLambda private constructor(
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val id: Long,
    private val busy: MutableState<Boolean>?,
    private val actionError: MutableState<String?>?,
    private val project: MutableState<HealthReport?>?,
    private val context: Context?,
    private val current: HealthReport?,
    private val outputFormat: MutableState<String>?,
) : ActionCallback3 {
    constructor(
        scope: CoroutineScope, busy: MutableState<Boolean>, actionError: MutableState<String?>, api: ApiClient, id: Long,
        project: MutableState<HealthReport?>, @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(scope, api, id, busy, actionError, project, null, null, null)

    constructor(scope: CoroutineScope, api: ApiClient, id: Long, context: Context, current: HealthReport, outputFormat: MutableState<String>) :
        this(scope, api, id, null, null, null, context, current, outputFormat)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        scope.launch {
            if (outputFormat == null) {
                busy!!.value = true
                actionError!!.value = null
                try {
                    api.retrySubtitle(id)?.let { project!!.value = it }
                } catch (e: ApiException) {
                    actionError.value = e.message
                } finally {
                    busy.value = false
                }
            } else {
                val format = outputFormat.value
                try {
                    val text = (VoiceApiCall(api, id, format, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String
                    val ext = if (format == "txt") "txt" else format
                    ShareHelper.shareFile(context!!, SubtitleScreens.buildFileName(current!!.title, id.toString(36), ext), text,
                        if (format == "vtt") "text/vtt" else "text/plain")
                } catch (e: ApiException) {
                    android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_LONG).show()
                }
            }
        }
        return Unit
    }
}

/**
 * Translates the lines not yet translated; the answer's project replaces the one shown, and a
 * failed job's error (or an ApiException's message) shows under the button.
 */
class TranslateLambda(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val actionError: MutableState<String?>,
    private val translateError: MutableState<String?>,
    private val api: ApiClient,
    private val id: Long,
    private val project: MutableState<HealthReport?>,
) : ActionCallback3 {
    override fun invoke(): Any {
        scope.launch {
            busy.value = true
            actionError.value = null
            translateError.value = null
            try {
                val job = api.translateSubtitles(id)
                project.value = job.content
                if (job.status == "failed") {
                    translateError.value = job.error ?: "ترجمه انجام نشد؛ دوباره امتحان کن."
                }
            } catch (e: ApiException) {
                translateError.value = e.message
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** Saves a line's edited translation on the server, puts it in the project shown and closes the editor; a failure is a toast. */
class LineSaveLambda(
    private val scope: CoroutineScope,
    private val api: ApiClient,
    private val id: Long,
    private val editing: SubtitleLine,
    private val context: Context,
    private val project: MutableState<HealthReport?>,
    private val editingLine: MutableState<SubtitleLine?>,
) : Callback3 {
    override fun invoke(value: Any?): Any {
        val text = value as String
        scope.launch {
            try {
                api.applyPlaybackSpeed(id, editing.id, text)
                project.value?.let { report ->
                    val lines = ArrayList(report.lines.map { line ->
                        line as SubtitleLine
                        if (line.id == editing.id) SubtitleLine.copy(line, text, null, null, 1536) else line
                    })
                    project.value = HealthReport.copy(report, lines, null, 0x400)
                }
                editingLine.value = null
            } catch (e: ApiException) {
                android.widget.Toast.makeText(context, e.message, android.widget.Toast.LENGTH_LONG).show()
            }
        }
        return Unit
    }
}

/** The system picker's answer: a picked file (kind 1 a ready subtitle file, kind 0 a video or audio) is checked and uploaded. */
class PickerResultLambda(
    private val context: Context,
    private val state: JobState,
    private val scope: CoroutineScope,
    private val error: MutableState<String?>,
    private val uploading: MutableState<Boolean>,
    private val progress: MutableState<Float?>,
    private val api: ApiClient,
    private val taskCallback: ActionCallback3,
    private val onCreated: Callback3,
    private val targetLanguage: MutableState<String>,
    private val sourceLanguage: MutableState<String>,
    private val punctuation: MutableState<Boolean>,
    private val writingStyle: MutableState<String>,
    private val kind: Int,
) : Callback3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        val uri = value as Uri? ?: return Unit
        SubtitleScreens.validateSelectedFile(context, state, scope, error as MutableState<Any?>, uploading as MutableState<Any?>,
            progress as MutableState<Any?>, api, taskCallback, onCreated, targetLanguage as MutableState<Any?>,
            sourceLanguage as MutableState<Any?>, punctuation as MutableState<Any?>, writingStyle as MutableState<Any?>, uri, kind == 1)
        return Unit
    }
}

/**
 * Clears the last error and starts the system's picker for any file (the pick is checked by its
 * extension); kinds 1 and 2 (the genjutsu form's pick and replace of its video) ask for a video.
 */
class LaunchPickerLambda(
    private val launcher: ActivityLauncher,
    private val error: MutableState<String?>?,
    private val kind: Int,
) : ActionCallback3 {
    /** A picker that keeps no error line. */
    constructor(launcher: ActivityLauncher, kind: Int) : this(launcher, null, kind)

    override fun invoke(): Any {
        error?.value = null
        launcher.launch(if (kind == 1 || kind == 2) "video/*" else "*/*")
        return Unit
    }
}

/** Runs [SubtitleScreens.RenderSection] again for its restart scope. */
class RecomposeLambda(
    private val api: ApiClient,
    private val project: HealthReport,
    private val templates: List<*>,
    private val onProjectChange: Callback3,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        SubtitleScreens.RenderSection(api, project, templates, onProjectChange, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [SubtitleScreens.SubtitleLineEditor] (kind 19) or [SubtitleScreens.SubtitleStatusCard] (kind 20) again for its restart scope. */
class ItemRecomposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        if (kind == 19) {
            SubtitleScreens.SubtitleLineEditor(first as SubtitleLine, second as ActionCallback3, third as Callback3, composer as Composer, flags)
        } else {
            SubtitleScreens.SubtitleStatusCard(first as SubtitleItem, second as List<*>, third as ActionCallback3, composer as Composer, flags)
        }
        return Unit
    }
}

/** Runs [SubtitleScreens.LanguageRow] again for its restart scope. */
class RowRecomposeLambda(
    private val lang: LanguageItem,
    private val selected: Boolean,
    private val onClick: ActionCallback3,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        SubtitleScreens.LanguageRow(lang, selected, onClick, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [SubtitleScreens.JobContent] again for its restart scope. */
class JobContentRecompose(
    private val api: ApiClient,
    private val id: Long,
    private val state: JobState,
    private val onBack: ActionCallback3,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        SubtitleScreens.JobContent(api, id, state, onBack, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [SubtitleScreens.SubtitleSettings] again for its restart scope. */
class SettingsRecomposeLambda(
    private val api: ApiClient,
    private val state: JobState,
    private val header: ContentStyle,
    private val onNavigate: Callback3,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        SubtitleScreens.SubtitleSettings(api, state, header, onNavigate, composer as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
