package unnamed

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.overlay.Action
import unnamed.overlay.SnapshotState

// The callbacks, effects and restart blocks of the text-on-image editor (TextOverlayUi).

/** The editor's state, kept while the app runs ([ViewModels] key "text-on-image"). */
class TextOnImageState {
    /** The picked photo, or null while none is. */
    @JvmField val image = SnapshotState(null)
    @JvmField val items: StateList<TextItem> = MessageList()
    @JvmField val selectedId = SnapshotState(null)
    /** The next item's id; it only goes up. */
    @JvmField val nextId: MutableIntState = Counter(1)
    @JvmField val saving = SnapshotState(false)
    @JvmField val error = SnapshotState(null)
    /** The last save's answer; any edit clears it. */
    @JvmField val result = SnapshotState(null)
}

/** The server's text options as the editor reads them: fonts, price and limits. */
class TextState(
    @JvmField val fonts: ArrayList<FontOption>,
    @JvmField val cost: Double,
    @JvmField val maxItems: Int,
    @JvmField val maxChars: Int,
)

/** A saved picture with text: its address on the server and the server's note. */
class SaveResult(@JvmField val image: String, @JvmField val message: String?)

/** A decoded photo. */
class AndroidImage(@JvmField val bitmap: android.graphics.Bitmap)

/** A measured size, packed as two ints (width high). */
data class SizeBox(@JvmField val packed: Long)

/**
 * Sets its state: kind 3 the photo, 4 the selected item's id, 5 the same from a choice's key, 12 the
 * colour menu's open flag, 14 the measured size of a placed item ([SizeBox]).
 */
class SelectionSetter(private val kind: Int, private val state: MutableState<Any?>) : Callback3 {
    override fun invoke(value: Any?): Any {
        state.value = when (kind) {
            5 -> (value as String).toInt()
            14 -> SizeBox((value as LayoutCoordinates).packedSize())
            else -> value
        }
        return Unit
    }
}

/** Runs [TextOverlayUi.TextItemEditor] again. */
class TextItemEditorRestarter(
    private val item: TextItem, private val state: TextState, private val onChange: Callback3, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.TextItemEditor(item, state, onChange, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [TextOverlayUi.ChoiceMenu] again. */
class ChoiceMenuRestarter(
    private val title: String, private val selectedValue: String, private val onSelect: Callback3, private val modifier: Modifier,
    private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.ChoiceMenu(title, selectedValue, onSelect, modifier, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** A move or edit of an item on the canvas (kind 10): the item's id and the change to apply. */
class ItemChangeHandler(private val kind: Int, private val items: StateList<*>, private val result: MutableState<Any?>) : BiCallback {
    override fun invoke(id: Any?, transform: Any?): Any {
        TextOverlayUi.updateTextItem(items, result, id as Int, transform as Callback3)
        return Unit
    }
}

/** «+ متنِ تازه»: adds an item ([TextOverlayUi.addTextItem]). */
class AddTextAction(
    private val items: StateList<*>, private val state: TextState, private val nextId: MutableIntState,
    private val selectedId: MutableState<Any?>, private val result: MutableState<Any?>,
) : Action {
    override fun invoke(): Any {
        TextOverlayUi.addTextItem(items, state, nextId, selectedId, result)
        return Unit
    }
}

/** «حذفِ این متن» (kind 29): removes the selected item. */
class DeleteTextAction(private val items: Any?, private val selectedId: Any?, private val result: Any?, private val kind: Int) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val selected = (selectedId as MutableState<Any?>).value as Int? ?: return Unit
        (items as StateList<TextItem>).removeAll { it.id == selected }
        selectedId.value = null
        (result as MutableState<Any?>).value = null
        return Unit
    }
}

/** «عکسِ دیگر» (kind 9): back to the picker; the items are kept for the next photo. */
class ChangeImageAction(private val kind: Int, private val image: MutableState<Any?>, private val result: MutableState<Any?>) : Action {
    override fun invoke(): Any {
        image.value = null
        result.value = null
        return Unit
    }
}

/** An edit of the selected item from its editor (kind 6): applies the change to that item. */
class EditTextAction(private val item: TextItem, private val items: StateList<*>, private val result: MutableState<Any?>, private val kind: Int) : Callback3 {
    override fun invoke(value: Any?): Any {
        TextOverlayUi.updateTextItem(items, result, item.id, value as Callback3)
        return Unit
    }
}

/** «ذخیره در گوشی» (kind 0) or «هم‌رسانی» (kind 1) of the saved picture, through the launcher. */
class ResultAction(private val launcher: SuspendFunction, private val saved: SaveResult, private val kind: Int) : Action {
    override fun invoke(): Any {
        launcher.invoke(saved.image, MediaKind.Image)
        return Unit
    }
}

/** «ذخیره در ساخته‌های من»: draws the items on the photo and sends it ([TextPhotoSaver]). */
class SaveAction(
    private val items: StateList<*>, private val image: MutableState<Any?>, private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>, private val api: ApiClient, private val result: MutableState<Any?>,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        TextPhotoSaver.save(api, image.value as ImageUri, (items as List<TextItem>).toList(), saving, error, result)
        return Unit
    }
}

/** Places an item's text: its anchor at (x, y) of the canvas, the anchor [anchor] of the way across the text. */
class TextOffsetLambda(
    private val item: TextItem, private val width: Float, private val anchor: Float, private val height: Float,
    private val measured: MutableState<Any?>,
) : Callback3 {
    override fun invoke(size: Any?): Any {
        val packed = size as Long
        val x = Math.round(item.x * width - anchor * (packed shr 32).toInt())
        val y = Math.round(item.y * height - packed.toInt() / 2f)
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}

/** Turns an item's text by its rotation around its anchor (kind 1). */
class RotationLayer(private val item: TextItem, private val anchor: Float, private val kind: Int) : Callback3 {
    override fun invoke(settings: Any?): Any {
        val layer = settings as OffsetLayer.LayerSettings
        layer.rotationZ = item.rotation
        layer.originX = anchor
        layer.originY = 0.5f
        return Unit
    }
}

/** The selected item's frame: a thin rounded outline in [color]. */
class SelectionBorder(private val color: Long, private val selected: Boolean) : Callback3 {
    override fun invoke(p1: Any?): Any {
        if (!selected) return Unit
        val scope = (p1 as DrawScope).context
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = scope.toPx(1.5f)
        paint.color = ColorValue.toArgb(color)
        val radius = scope.toPx(6f)
        scope.canvas.drawRoundRect(RectF(0f, 0f, scope.width, scope.height), radius, radius, paint)
        return Unit
    }
}

/** The slider's semantics: its label as its description (kind 17). */
class SliderSemantics(private val label: String, private val kind: Int) : Callback3 {
    override fun invoke(builder: Any?): Any {
        (builder as Builder2).set("contentDescription", label)
        return Unit
    }
}

/** The colour menu's field and list (kind 3): the chosen colour, and when open every colour to pick. */
class ChoiceMenuContent(
    private val kind: Int, private val expanded: MutableState<Any?>, private val title: String, private val selectedValue: String,
    private val selected: ChoiceItem?, private val onSelect: Callback3,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any {
        val composer = c as Composer
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
            EmptyModifier.INSTANCE)
        TextComposable.text(title, null, appColors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelMedium, composer, 0, 0, 0)
        swatchRow(composer, selectedValue, selected?.label ?: selectedValue) { expanded.value = expanded.value != true }
        if (expanded.value == true) {
            for (option in TextOverlayUi.colorOptions) {
                val choice = option as ChoiceItem
                composer.startReplaceGroup(choice.key.hashCode())
                swatchRow(composer, choice.key, choice.label) {
                    onSelect.invoke(choice.key)
                    expanded.value = false
                }
                composer.endReplaceGroup()
            }
        }
        composer.endNode()
        return Unit
    }

    private fun swatchRow(composer: Composer, color: String, label: String, onClick: () -> Unit) {
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(Arrangement.spacedBy(8f), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            ModifierKt.clickable(PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 4f), true, label, null, { onClick(); Unit }, 0))
        TextOverlayUi.ColorSwatch(color, composer, 0)
        TextComposable.text(label, null, appColors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        composer.endNode()
    }
}

/** Runs [TextOverlayUi.BitmapCanvas] again. */
class BitmapCanvasBlock(
    private val image: AndroidImage, private val items: List<*>, private val selectedId: Int?, private val fontsByKey: Map<*, *>,
    private val onSelect: Callback3, private val onItemChange: BiCallback, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.BitmapCanvas(image, items, selectedId, fontsByKey, onSelect, onItemChange, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [TextOverlayUi.DrawStyledText] again. */
class StyledTextRestarter(
    private val item: TextItem, private val selected: Boolean, private val font: FontOption?, private val canvasSize: Long,
    private val onChange: Callback3, private val onTap: BiCallback, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.DrawStyledText(item, selected, font, canvasSize, onChange, onTap, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [TextOverlayUi.LabeledSlider] again. */
class SliderRowLambda(
    private val label: String, private val value: Float, private val range: FloatRange, private val valueText: String,
    private val onChange: Callback3, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.LabeledSlider(label, value, range, valueText, onChange, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Runs [TextOverlayUi.ColorSwatch] again (kind 17). */
class SwatchRestarter(private val changed: Int, private val kind: Int, private val color: String) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ignored: Any?): Any {
        TextOverlayUi.ColorSwatch(color, c as Composer, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
