package unnamed.textmenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import unnamed.Callback3
import unnamed.ContextualWidget
import unnamed.DensityConverter
import unnamed.ItemInfo
import unnamed.MenuController
import unnamed.PackedSize
import unnamed.ResultUtils
import unnamed.ShareSheetHost

/*
 * A text field's context menu as DispatchingLambda case 9 builds it: the field's text and selection
 * that it reads (PostState) and the menu's own items (ClickHandler kind 5), between the text
 * classifier's items and the other apps' text actions.
 */

/**
 * A text field's text and selection as its context menu reads them: whether it takes edits, the
 * text, the selection (start in the high 32 bits of its packed value, end in the low), the mapping
 * of the text's offsets to the shown text's and the text classifier (null without one). A tap on
 * the cursor handle shows or hides the menu.
 */
class PostState(
    @JvmField val editable: Boolean,
    @JvmField val text: MutableState<String>,
    @JvmField var selectionSize: PackedSize?,
    @JvmField val density: DensityConverter,
    @JvmField val callback: ContextualWidget?,
) : unnamed.PostState {
    /** Whether the menu shows. */
    @JvmField val toolbarShown = mutableStateOf(false)

    override fun toggleToolbar() {
        toolbarShown.value = !toolbarShown.value
    }

    fun isEnabled(): Boolean = editable

    fun currentItem(): ItemInfo = ItemInfo(text.value)

    private fun start() = selectionSize?.let { minOf((it.packed shr 32).toInt(), it.packed.toInt()) } ?: 0
    private fun end() = selectionSize?.let { maxOf((it.packed shr 32).toInt(), it.packed.toInt()) } ?: 0

    /** The selected part of the text, empty when the selection is collapsed. */
    fun selectedText(): String = text.value.substring(start(), end())

    /** Puts [replacement] in place of the selection and the cursor after it. */
    fun replaceSelection(replacement: String) {
        val start = start()
        text.value = text.value.substring(0, start) + replacement + text.value.substring(end())
        val cursor = start + replacement.length
        selectionSize = PackedSize(ResultUtils.packSize(cursor, cursor))
    }
}

/**
 * The menu's own items for the field (kind 5): cut and paste while it takes edits, copy of a
 * selection, and select all; each closes the menu (its [MenuController]) after it runs.
 */
class ClickHandler(
    private val state: PostState,
    @Suppress("unused") private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int,
) : Callback3 {
    override fun invoke(p1: Any?): Any {
        check(kind == 5) { "no text menu items of kind $kind" }
        val sink = (p1 as ShareSheetHost).sink
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val selected = state.selectedText()
        fun add(label: String, action: () -> Unit) = sink.add(MenuAction(label, 0, Callback3 { controller ->
            action()
            (controller as MenuController).close()
            state.toolbarShown.value = false
        }))
        if (state.editable && selected.isNotEmpty()) {
            add("برش") { clipboard.setPrimaryClip(ClipData.newPlainText(null, selected)); state.replaceSelection("") }
        }
        if (selected.isNotEmpty()) {
            add("کپی") { clipboard.setPrimaryClip(ClipData.newPlainText(null, selected)) }
        }
        if (state.editable && clipboard.hasPrimaryClip()) {
            add("چسباندن") { state.replaceSelection(clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()) }
        }
        if (selected.length < state.text.value.length) {
            add("انتخابِ همه") { state.selectionSize = PackedSize(ResultUtils.packSize(0, state.text.value.length)) }
        }
        return Unit
    }
}
