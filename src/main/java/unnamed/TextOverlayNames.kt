package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.io.File

// The toolkit's pieces under the names the text-on-image editor (TextOverlayUi) calls them by;
// each hands on to the piece the other screens use.

/** Form widgets of the editor. */
object Widgets {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableContent =
        UiKit.composableLambda(key, block, composer)

    @JvmStatic fun clip(modifier: Modifier, shape: CornerShape): Modifier = ModifierKt.clip(modifier, shape as ShapeParams)

    /** The clip to a shape held by another of its names (the template editor's close button's [RoundedShape]). */
    @JvmStatic fun clip(modifier: Modifier, shape: Any): Modifier = ModifierKt.clip(modifier, shape as ShapeParams)

    @JvmStatic fun fieldColors(composer: Composer): FieldColors = ModifierKt.fieldColors(composer)

    /** A labelled choice field ([ScrollHelper.choiceField]); options are [ChoiceItem]s. */
    @JvmStatic
    fun optionSelector(label: String, options: List<*>, selected: String?, onSelect: Function1<Any?, Any?>, modifier: Modifier?,
                       extra1: Any?, extra2: Any?, extra3: Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ScrollHelper.choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed,
            defaults and 16.inv())

    /** The font in the app's resource [resId] at [weight]. */
    @JvmStatic fun font(resId: Int, weight: FontWeight, defaults: Int): FontFamily = FontFamily(resId, null)

    /** The load status ([ScrollHelper.display]): loading, or the message with a retry. */
    @JvmStatic fun emptyState(changed: Int, retry: Function0<Any?>, composer: Composer, message: String?, loading: Boolean) =
        ScrollHelper.display(changed, retry, composer, message, loading)

    @JvmStatic
    fun actionButton(text: String, onClick: Function0<Any?>, modifier: Modifier?, color: Long, enabled: Boolean, composer: Composer,
                     changed: Int, defaults: Int) = ScrollHelper.actionButton(text, onClick, modifier, color, enabled, composer, changed, defaults)

    @JvmStatic fun errorText(message: String?, composer: Composer, changed: Int) = ScrollHelper.errorText(message, composer, changed)

    /** While [saving], the loading dots in the accent colour over the rest of the form. */
    @JvmStatic
    fun loadingOverlay(api: ApiClient, saving: Boolean?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (saving == true) 1 else 0)
        if (saving == true) LoadingDots.dots(null, appColors().accent, composer)
        composer.endReplaceGroup()
    }

    // The motion template editor's names (settings).
    /** See [UiKit.composableLambda]. */
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableContent = UiKit.composableLambda(key, block, composer)

    /** See [UiKit.errorText]. */
    @JvmStatic fun errorMessage(message: String?, composer: Composer, changed: Int) = UiKit.errorText(message, composer, changed)

    /** The main button; off while [loading] (the order is being sent). */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: Composer,
                      changed: Int, defaults: Int) = UiKit.primaryButton(text, onClick, modifier, enabled && !loading, false, composer, changed, defaults)

    /** A choice's number, where its key is one (a speed or a count), shown as its badge. */
    @JvmStatic fun numericValue(choice: ChoiceItem): Number? = choice.key.toDoubleOrNull()

    /**
     * A drop-down field's face: the [leading] content, the chosen [text] and the [trailing]
     * content in an outlined row, the outline in the accent while [expanded].
     */
    @JvmStatic
    fun selectorField(text: String, expanded: Boolean, modifier: UiModifier?, leading: ContentStyle?, label: Any?, trailing: ContentStyle?,
                      composer: Composer, changed: Int, defaults: Int) {
        val theme = appColors()
        val shape = ThemePresets.compactShape
        val face = PaddingKt.padding(ModifierKt.border(ModifierKt.background(ModifierKt.clip(modifier as Modifier? ?: EmptyModifier.INSTANCE, shape),
            theme.card, shape), 1f, if (expanded) theme.accent else theme.border, shape), 12f, 10f)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY,
            composer, 0), face)
        composer.startReplaceGroup(if (leading != null) 1 else 0)
        (leading as ComposableContent?)?.invoke(composer, 0)
        composer.endReplaceGroup()
        TextComposable.text(text, WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            (composer.consume(ThemeKey.LOCAL) as ThemeState).bodyMedium, composer, 0, 0, 0)
        composer.startReplaceGroup(if (trailing != null) 1 else 0)
        (trailing as ComposableContent?)?.invoke(composer, 0)
        composer.endReplaceGroup()
        composer.endNode()
    }
}

/** Size modifiers ([SizeModifiers]). */
object Sizes {
    @JvmField val fillMaxSize: FillModifier = SizeModifiers.fillMaxSize
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = SizeModifiers.size(modifier, size)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = SizeModifiers.heightIn(modifier, min, max, mask)
}

/** Paddings, shapes, colours and providers. */
object UiOps {
    @JvmField val rectangleShape: ShapeParams = ShapeParams.rounded(0f)
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = PaddingKt.padding(modifier, all)
    /** The packed colour of an 0xAARRGGBB value. */
    @JvmStatic fun colorOf(argb: Long): Long = ColorValue.fromArgb(argb)
    /** [content] with the local's value provided. */
    @JvmStatic
    fun provide(value: ProvidedLocal, content: ComposableContent, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(value))
        content.invoke(composer, 6)
        composer.endProviders()
    }
}

object TextViews {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
             textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object LayoutSupport {
    @JvmField val top: VerticalArrangement = VerticalArrangement.TOP
    @JvmField val spaceBetween: HorizontalArrangement = HorizontalArrangement.SPACE_BETWEEN
    @JvmStatic fun launchedEffect(block: SuspendFunction, composer: Composer, key: Any?) = ComposeHelpers.launchedEffect(block, composer, key)
    @JvmStatic fun fontFamily(font: FontFamily): FontFamily = font
}

object LayoutNodes {
    @JvmField val factory: NodeFactory = UiNodes.factory
    /** [factory] under the name the purchase screens use. */
    @JvmField val CONSTRUCTOR: NodeFactory = UiNodes.factory
}

object Numbers {
    @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)
    /** Places the content at the packed pixel offset the block gives (see [OffsetLayer]). */
    @JvmStatic fun offset(block: Callback3): Modifier = OffsetLayer(block, null)
}

object ComposeUi {
    /** A box that holds a choice's field and its list; [content] draws both and opens or closes the list. */
    @JvmStatic
    fun dropdownMenuBox(expanded: Boolean, onExpandedChange: Callback3, modifier: Modifier, content: ComposableContent, composer: Composer, changed: Int) {
        ComposerHelpers.startLayout(composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false), modifier)
        content.invoke(null, composer, 6)
        composer.endNode()
    }

    /** The content drawn turned as the block sets the layer (see [OffsetLayer]). */
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Callback3): Modifier = modifier.then(OffsetLayer(null, block))
}

object Drawing {
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: Callback): Modifier = DrawModifiers.drawBehind(modifier, onDraw)
}

object PointerInput {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        PointerInputModifiers.pointerInput(modifier, key, handler)
}

object Images {
    @JvmStatic
    fun asyncImage(model: Any?, description: String?, modifier: Modifier, alignment: BoxAlignment?, scale: ContentScale, composer: Composer,
                   changed: Int, defaults: Int) = ComposeSupport.asyncImage(model, description, modifier, alignment, scale, composer, changed, defaults)
}

object Scales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled)
    /** The template editor's tab row. */
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        ScrollModifiers.horizontalScroll(modifier, state, enabled)
}

object ColorValues {
    @JvmField val black: Long = ColorValue.BLACK
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
}

/** Packed text units: the float's bits low, the unit (1 sp, 2 em) in the byte above. */
object TextUnits {
    @JvmStatic fun pack(value: Float, unit: Long): Long = unit or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    /** Arithmetic needs a unit: an unspecified (0) one is refused. */
    @JvmStatic fun checkArithmetic(unit: Long) = require(unit and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
}

object TextUnitValues {
    @JvmStatic fun valueOf(unit: Long): Float = java.lang.Float.intBitsToFloat(unit.toInt())
}

/** Pixels and sizes of the screen that draws the editor. */
class Density(private val scale: Float, private val fontScale: Float) : FloatContext, ev0 {
    override fun getDensity(): Float = scale
    override fun getFontScale(): Float = fontScale
    /** The pixels as a packed sp text unit. */
    fun toSp(px: Float): Long = TextUnits.pack(px / (scale * fontScale), 0x100000000L)
}

object Locals {
    /** The display's density, as the system's resources give it. */
    @JvmField val density: LocalKey = LocalKey({
        val metrics = Resources.getSystem().displayMetrics
        Density(metrics.density, Resources.getSystem().configuration.fontScale)
    })
    @JvmField val layoutDirection: LocalKey = LocalKey({ Direction.Rtl })
}

/** A layout's direction, as the editor's canvas provides it. */
enum class Direction { Ltr, Rtl }

/** How a line's height is spread around its text. */
class LineHeightStyle(@JvmField val alignment: LineHeightAlignment, @JvmField val trim: Int, @JvmField val mode: Int)

enum class LineHeightAlignment { center }

object Iterables {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object Lists {
    @JvmStatic fun first(items: List<*>): Any? = items.first()
}

object StringExtensions {
    @JvmStatic fun take(text: String, count: Int): String = text.take(count)
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
}

object Ranges {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Where the editor's result goes: the phone's gallery ([MediaLauncher] saving). */
object Gallery {
    @JvmStatic fun rememberSaver(composer: Composer): SuspendFunction = MediaLauncher.remember(composer, true)
}

/** The share sheet ([MediaLauncher] sharing). */
object Sharing {
    @JvmStatic fun rememberSharer(composer: Composer): SuspendFunction = MediaLauncher.remember(composer, false)
}

object FieldParts {
    /** The words field's label: «متن». */
    @JvmField val placeholder: Function2<Any?, Any?, Any?> = { c, _ ->
        val composer = c as Composer
        TextComposable.text("متن", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        Unit
    }
}

/** The filled save button, with its cost beside the words and a loading look while it runs. */
object SaveButtons {
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, loading: Boolean, cost: String?, composer: Composer,
                      changed: Int, defaults: Int) {
        val label = when {
            loading -> "در حالِ ذخیره…"
            cost != null -> "$text ($cost)"
            else -> text
        }
        ScrollHelper.primaryButton(label, onClick, modifier, enabled && !loading, false, composer, 0, 0)
    }
}

/**
 * A font of the editor: the file the server's font list named, once loaded ([FontCache]), else the
 * app's font resource of its key. Text drawing takes its [typeface].
 */
class FontFamily(@JvmField val resId: Int, @JvmField val file: File?) {
    @Volatile private var loaded: Typeface? = null

    /** The typeface, read once; the default one when no context has been seen yet or the file is unreadable. */
    fun typeface(): Typeface {
        loaded?.let { return it }
        val context = FontCache.context
        val face = try {
            when {
                file != null -> Typeface.createFromFile(file)
                context != null -> context.resources.getFont(resId)
                else -> null
            }
        } catch (e: RuntimeException) {
            null
        }
        if (face != null) loaded = face
        return face ?: Typeface.DEFAULT
    }

    override fun equals(other: Any?) = other is FontFamily && other.resId == resId && other.file == file
    override fun hashCode() = resId * 31 + (file?.hashCode() ?: 0)
}

/** The fonts of the server's list that have been loaded, by key; the options load fills it. */
object FontCache {
    @JvmField val loaded: MutableMap<String, FontFamily> = java.util.concurrent.ConcurrentHashMap()
    /** The app's context, for reading font resources. */
    @JvmField @Volatile var context: Context? = null
}

/** The slider's colours: thumb, the track's filled part and the rest. */
class SliderColors(@JvmField val thumb: Long, @JvmField val active: Long, @JvmField val inactive: Long)

object SliderDefaults {
    @JvmStatic fun colors(thumb: Long, active: Long, inactive: Long, composer: Composer): SliderColors = SliderColors(thumb, active, inactive)
}

/**
 * A slider: a track as wide as it is given with a round thumb at [value] of [range]; a tap or a
 * sideways drag on it moves the value to where the pointer is, given to [onChange].
 */
object Sliders {
    @JvmStatic
    fun slider(value: Float, onChange: Callback3, modifier: Modifier, enabled: Boolean, range: FloatRange, steps: Int, onFinished: Any?,
               colors: SliderColors, interactionSource: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(1917402113)
        val width = ComposerHelpers.remember(composer) { FloatArray(1) } as FloatArray
        val span = range.end - range.start
        val fraction = if (span == 0f) 0f else ((value - range.start) / span).coerceIn(0f, 1f)
        val track = object : Callback { override fun invoke(p: Any?): Any {
            val scope = (p as DrawScope).context
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
            val y = scope.height / 2f
            val x = scope.width * fraction
            paint.strokeWidth = scope.toPx(4f)
            paint.strokeCap = android.graphics.Paint.Cap.ROUND
            paint.color = ColorValue.toArgb(colors.inactive)
            scope.canvas.drawLine(0f, y, scope.width, y, paint)
            paint.color = ColorValue.toArgb(colors.active)
            scope.canvas.drawLine(0f, y, x, y, paint)
            paint.color = ColorValue.toArgb(colors.thumb)
            scope.canvas.drawCircle(x, y, scope.toPx(9f), paint)
            return Unit
        } }
        val latest = ComposerHelpers.rememberUpdated(onChange, composer)
        // A tap, or a drag that goes sideways past the touch slop, sets the value; a drag that goes
        // up or down first is the page's scroll and leaves it.
        val drag = androidx.compose.ui.input.pointer.PointerInputEventHandler {
            var downX = Float.NaN
            var downY = 0f
            var sliding = false
            while (true) {
                val change = awaitPointerEvent()
                val x = Float.fromBits((change.position shr 32).toInt())
                val y = Float.fromBits(change.position.toInt())
                if (change.pressed && !change.previousPressed) {
                    downX = x
                    downY = y
                    sliding = false
                } else if (change.pressed && !downX.isNaN() && !sliding) {
                    val dx = Math.abs(x - downX)
                    val dy = Math.abs(y - downY)
                    if (dx > touchSlop && dx > dy) sliding = true else if (dy > touchSlop) downX = Float.NaN
                }
                val tapped = !change.pressed && change.previousPressed && !downX.isNaN()
                if ((sliding || tapped) && width[0] > 0f) {
                    change.consume()
                    (latest.value as Callback3).invoke(range.start + (x / width[0]).coerceIn(0f, 1f) * span)
                }
                if (!change.pressed) {
                    downX = Float.NaN
                    sliding = false
                }
            }
        }
        val sized = ModifierLayouts.onSizeChanged(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), 32f)) { packed ->
            width[0] = ((packed as Long) shr 32).toFloat(); Unit
        }
        val body = DrawModifiers.drawBehind(if (enabled || defaults and 8 != 0) PointerInputModifiers.pointerInput(sized, range, drag) else sized, track)
        Boxes.box(body, composer, 0)
        composer.endReplaceGroup()
    }
}

/** A row's children: [weight] shares the row's room left over. */
object RowScope {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(LayoutWeight(weight, fill))
}
