package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The Compose UI names that the help assistant's sheet (SupportChatScreens.kt) is written with,
 * as thin declarations over the app's own toolkit: its composables compose into the composer that
 * is composing now (Composing.current), which each of them names on entry.
 */

/** The composer that is composing now; each composable of the assistant sheet sets it on entry. */
object Composing {
    @JvmStatic
    lateinit var current: Composer

    /** Makes [composer] the current one (a composable's first step). */
    @JvmStatic
    fun enter(composer: Composer) {
        current = composer
    }

    /** Runs [block] with [composer] as the current one, then gives the outer one back. */
    inline fun <T> with(composer: Composer, block: () -> T): T {
        val outer = if (isSet()) current else null
        current = composer
        try {
            return block()
        } finally {
            if (outer != null) current = outer
        }
    }

    fun isSet(): Boolean = this::current.isInitialized
}

// ---- units, colours, shapes -------------------------------------------------------------------

/** A length in dp, as the app's modifiers take it. */
val Int.dp: Float get() = toFloat()
val Double.dp: Float get() = toFloat()

/** A colour is the app's packed colour. */
typealias Color = Long

/** The packed colour of a 0xAARRGGBB value. */
fun Color(argb: Long): Long = ColorValue.fromArgb(argb)

val Long.Companion.White: Long get() = ColorValue.WHITE
val Long.Companion.Black: Long get() = ColorValue.BLACK

/** This colour with another alpha. */
fun Long.copy(alpha: Float): Long = ColorValue.withAlpha(alpha, this)

/** A fill of one colour. */
fun SolidColor(color: Long): Brush = Brush(color)

/** Rounded corners of [radius] dp. */
fun RoundedCornerShape(radius: Float): ShapeParams = ShapeParams.rounded(radius)

val CircleShape: ShapeParams get() = ShapeParams.CIRCLE

/** The cards' corners in the assistant's screens. */
val CardShape: ShapeParams = ShapeParams.rounded(16f)

/** The role of a clickable item (a button). */
enum class Role { Button }

/** The item's semantics; the app's clickable names its action by its label, so the role is kept here only. */
class SemanticsScope {
    var role: Role? = null
}

fun Modifier.semantics(properties: SemanticsScope.() -> Unit): Modifier {
    SemanticsScope().properties()
    return this
}

/** Where children sit. */
object Alignment {
    @JvmField val Top: VerticalAlignment = VerticalAlignment.TOP
    @JvmField val CenterVertically: VerticalAlignment = VerticalAlignment.CENTER_VERTICALLY
    @JvmField val Center: BoxAlignment = BoxAlignment.CENTER
    @JvmField val TopStart: BoxAlignment = BoxAlignment.TOP_START
}

/** How children are spaced along a row or column. */
object Arrangement {
    fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(space, true, AlignmentLambda(11))
}

/** A size that a modifier takes from the content's smallest intrinsic size. */
enum class IntrinsicSize { Min }

/** Whole-pixel size. */
class IntSize(@JvmField val width: Int, @JvmField val height: Int)

// ---- modifiers --------------------------------------------------------------------------------

fun Modifier.fillMaxWidth(): Modifier = SizeModifiers.fillMaxWidth(this)
fun Modifier.fillMaxHeight(): Modifier = SizeModifiers.fillMaxHeight(this, 1f)
fun Modifier.size(size: Float): Modifier = SizeModifiers.size(this, size)
fun Modifier.width(width: Float): Modifier = SizeModifiers.width(this, width)
fun Modifier.height(height: Float): Modifier = SizeModifiers.height(this, height)

/** The app's layouts measure no intrinsic sizes; the row takes its children's height as it is. */
@Suppress("UNUSED_PARAMETER")
fun Modifier.height(intrinsic: IntrinsicSize): Modifier = this

fun Modifier.heightIn(min: Float): Modifier = SizeModifiers.heightIn(this, min, Float.NaN, 2)
fun Modifier.weight(weight: Float): Modifier = PaddingKt.weighted(this, weight)
fun Modifier.padding(all: Float): Modifier = PaddingKt.padding(this, all)
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = PaddingKt.padding(this, horizontal, vertical)
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    PaddingKt.padding(this, start, top, end, bottom)

fun Modifier.clip(shape: ShapeParams): Modifier = ModifierKt.clip(this, shape)
fun Modifier.background(color: Long): Modifier = ModifierKt.background(this, color)
fun Modifier.border(width: Float, color: Long, shape: ShapeParams): Modifier = ModifierKt.border(this, width, color, shape)
fun Modifier.verticalScroll(state: ScrollState): Modifier = ScrollModifiers.verticalScroll(this, state)

/** Calls [onClick] on a tap; the label names the action (the screen dump shows it). */
@Suppress("UNUSED_PARAMETER")
fun Modifier.clickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Any? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = ModifierKt.clickable(this, enabled, onClickLabel, role, onClick, 0)

/** Draws the content scaled by [scaleX] and [scaleY] about its centre. */
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = then(DrawBehindElement(null, scaleX, scaleY))

/** Draws [onDraw] behind the content. */
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindElement(onDraw, 1f, 1f))

/** What a draw-behind block draws on: the node's canvas and size. */
class DrawScope(@JvmField val context: DrawContext) {
    val size: Size get() = Size(context.width, context.height)

    /** Draws [image] scaled into the top left [dstSize]. */
    fun drawImage(image: Bitmap, dstSize: IntSize) {
        context.canvas.drawBitmap(image, null, RectF(0f, 0f, dstSize.width.toFloat(), dstSize.height.toFloat()), null)
    }
}

class Size(@JvmField val width: Float, @JvmField val height: Float)

/** A draw-behind block and a scale about the centre, as one draw modifier. */
class DrawBehindElement(private val onDraw: (DrawScope.() -> Unit)?, private val scaleX: Float, private val scaleY: Float) : ModifierElement() {
    override fun createNode(): ModifierNode = Node().also { it.element = this }

    override fun updateNode(node: ModifierNode) {
        (node as Node).element = this
        node.invalidateDraw()
    }

    class Node : ModifierNode(), DrawModifier {
        lateinit var element: DrawBehindElement

        override fun draw(scope: DrawContext) {
            val saved = scope.canvas.save()
            scope.canvas.scale(element.scaleX, element.scaleY, scope.width / 2f, scope.height / 2f)
            element.onDraw?.invoke(DrawScope(scope))
            scope.drawContent()
            scope.canvas.restoreToCount(saved)
        }
    }
}

// ---- state and effects ------------------------------------------------------------------------

/** The value remembered at this place of the composition, made by [calculation] the first time. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = ComposerHelpers.remember(Composing.current, calculation) as T

/** [remember], made again when [key] changed. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(key: Any?, calculation: () -> T): T {
    val composer = Composing.current
    val changed = composer.changed(key)
    var value = composer.rememberedValue()
    if (changed || value === EmptyMarker.INSTANCE) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    return value as T
}

/** An int state that counts (the app's Counter). */
fun mutableIntStateOf(value: Int): Counter = Counter(value)

/** Runs [block] while this place stays in the composition, again when [key] changes. */
fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(block as Function2<*, *, *>, Composing.current, key)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect2(key1, key2, block as Function2<*, *, *>, Composing.current)

/** Runs [effect] on entering; what it returns runs on leaving. */
fun DisposableEffect(key: Any?, effect: androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) =
    disposableEffect(key, effect as Function1<*, *>, Composing.current)

/** A coroutine scope that lives as long as this place of the composition. */
fun rememberCoroutineScope(): CoroutineScope = remember { rememberCoroutineScope(Composing.current) }

fun rememberScrollState(): ScrollState = ScrollModifiers.rememberScrollState(Composing.current)

fun rememberLazyListState(): ListSource = remember { ListSource(0, 0) }

/** Scrolls the list so that item [index] is at its top. */
suspend fun ListSource.animateScrollToItem(index: Int) {
    scrollToItem(index)
}

/**
 * Calls [onFrame] with the next frame's time: one frame interval (16 ms) of the main looper's
 * clock on, so that a loop of frames waits for the clock instead of keeping the looper busy.
 */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(FRAME_MILLIS)
    return onFrame(android.os.SystemClock.uptimeMillis() * 1_000_000L)
}

private const val FRAME_MILLIS = 16L

/** The press state of a clickable; the app's clickable reports no presses, so it stays released. */
class InteractionTracker {
    @JvmField val pressed: MutableState<Boolean> = mutableStateOf(false)
}

typealias MutableInteractionSource = InteractionTracker

fun MutableInteractionSource.collectIsPressedAsState(): State<Boolean> = pressed

/** A float that animates towards [targetValue] by [animationSpec]. */
@Suppress("UNCHECKED_CAST")
fun animateFloatAsState(targetValue: Float, animationSpec: EaseSpec, label: String): State<Float> =
    Animations.animateFloat(targetValue, animationSpec, label, Composing.current, 0, 0) as State<Float>

fun tween(durationMillis: Int, easing: EasingCurve? = null): DelayedEasing =
    AnimationSpecs.tween(durationMillis, if (easing == null) 2 else 0, easing)

/** Repeats [animation] for ever, restarting or reversing. */
fun infiniteRepeatable(animation: EaseSpec, repeatMode: RepeatStyle = RepeatStyle.Restart): RepeatSpec =
    AnimationSpecs.repeating(animation, repeatMode, 0L, 0)

typealias RepeatMode = RepeatStyle

fun rememberInfiniteTransition(label: String): FrameTicker = Animations.infiniteTransition(label, Composing.current, 0)

fun FrameTicker.animateFloat(initialValue: Float, targetValue: Float, animationSpec: EaseSpec, label: String): State<Float> =
    Animations.animateFloat(this, initialValue, targetValue, animationSpec, label, Composing.current, 0, 0)

val FastOutSlowInEasing: EasingCurve get() = Easings.fastOutSlowIn
val FastOutLinearInEasing: EasingCurve get() = Easings.fastOutLinearIn

/** The easing curves the assistant's animations use. */
object Easings {
    @JvmField val linear: EasingCurve = Defaults.defaultSpring
    /** The wheel scroll's easing ([SpringAnimator]): linear. */
    @JvmField val standard: EasingCurve = linear
    @JvmField val fastOutSlowIn: EasingCurve = Defaults.emphasizedEasing
    @JvmField val fastOutLinearIn: EasingCurve = CubicEasing(0.4f, 0f, 1f, 1f)
}

// ---- composition locals -----------------------------------------------------------------------

object LocalContext {
    val current: Context get() = Composing.current.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
}

object LocalResources {
    val current: Resources get() = LocalContext.current.resources
}

object LocalView {
    val current: View get() = Composing.current.consume(AndroidCompositionLocals_androidKt.LocalView) as View
}

/** A view parent that owns a dialog's window (the app's dialogs set their window's background themselves). */
interface DialogWindowProvider {
    val window: android.view.Window
}

/** The theme's type scale. */
object MaterialTheme {
    val typography: ThemeState get() = Composing.current.consume(ThemeKey.LOCAL) as ThemeState
}

/** The theme's colours. */
fun appColors(): ThemeEntry = ThemePresets.getCurrentTheme()

/** This style in another colour. */
fun TextStyle.copy(color: Long): TextStyle = TextLook.copy(this, color)

// ---- composables ------------------------------------------------------------------------------

/** Children side by side. */
inline fun Row(
    modifier: Modifier = EmptyModifier.INSTANCE,
    horizontalArrangement: HorizontalArrangement = HorizontalArrangement.START,
    verticalAlignment: VerticalAlignment = VerticalAlignment.TOP,
    content: () -> Unit,
) {
    val composer = Composing.current
    ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, 0), modifier)
    content()
    composer.endNode()
}

/** Children one under another. */
inline fun Column(
    modifier: Modifier = EmptyModifier.INSTANCE,
    verticalArrangement: VerticalArrangement = VerticalArrangement.TOP,
    content: () -> Unit,
) {
    val composer = Composing.current
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(verticalArrangement, HorizontalAlignment.START, composer, 0), modifier)
    content()
    composer.endNode()
}

/** Children over one another, placed by [contentAlignment]. */
inline fun Box(modifier: Modifier = EmptyModifier.INSTANCE, contentAlignment: BoxAlignment = BoxAlignment.TOP_START, content: () -> Unit = {}) {
    val composer = Composing.current
    ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(contentAlignment, false), modifier)
    content()
    composer.endNode()
}

fun Spacer(modifier: Modifier) = Box(modifier)

/** A text in a colour and style. */
fun Text(text: String, modifier: Modifier = EmptyModifier.INSTANCE, color: Long = ColorValue.UNSPECIFIED, style: TextStyle? = null) =
    TextComposable.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, Composing.current, 0, 0, 0)

/** An icon tinted in [tint]. */
fun Icon(imageVector: ResourceIcon, contentDescription: String?, modifier: Modifier = EmptyModifier.INSTANCE, tint: Long) =
    IconComponents.icon(imageVector, contentDescription, modifier, tint, Composing.current, 0, 0)

/** A bitmap that fills its box, cropped to it. */
@Suppress("UNUSED_PARAMETER")
fun Image(bitmap: Bitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    Box(modifier.drawBehind {
        val scale = maxOf(size.width / bitmap.width, size.height / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        val left = (size.width - w) / 2f
        val top = (size.height - h) / 2f
        context.canvas.drawBitmap(bitmap, null, RectF(left, top, left + w, top + h), null)
    })

fun Bitmap.asImageBitmap(): Bitmap = this

/** Text that the app draws as plain text (it has no selection). */
inline fun SelectionContainer(content: () -> Unit) = content()

/** The dialog's window options. */
class DialogProperties(@JvmField val usePlatformDefaultWidth: Boolean = true, @JvmField val decorFitsSystemWindows: Boolean = true)

/** [content] in a window of its own over the screen (the whole screen when not at the platform's width). */
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    val composer = Composing.current
    val lambda = remember { ComposableContent(DIALOG_CONTENT_KEY, true, null) }
    lambda.update { c: Any?, _: Any? -> Composing.with(c as Composer) { content() }; Unit }
    DialogWindow.dialog(onDismissRequest, lambda, !properties.usePlatformDefaultWidth, composer)
}

private const val DIALOG_CONTENT_KEY = -1480353337

/** A plain text field in a box with [modifier]; [decorationBox] places the field ([innerTextField]) in its decoration. */
@Suppress("UNUSED_PARAMETER")
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    cursorBrush: Brush,
    decorationBox: (innerTextField: () -> Unit) -> Unit,
) = Box(modifier) {
    decorationBox {
        TextInput.field(value, onValueChange, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), false, textStyle, null, null, false,
            Int.MAX_VALUE, 0, null, null, null, CursorBrush(ColorValue.UNSPECIFIED), null, Composing.current, 0, 0, 0)
    }
}

/** The result of a permission request, asked through the activity. */
fun rememberLauncherForActivityResult(contract: ActivityResultContracts.RequestPermission, onResult: (Boolean) -> Unit): PermissionLauncher {
    val context = LocalContext.current
    val launcher = remember { PermissionLauncher(context) }
    launcher.onResult = onResult
    return launcher
}

object ActivityResultContracts {
    class RequestPermission
}

/** Material icons the sheet names, as the app's placeholder shapes. */
object Icons {
    object Outlined {
        val ThumbUp: ImageVector = ImageVector(IconSet.CHECK)
        val ThumbDown: ImageVector = ImageVector(IconSet.CLOSE)
    }
}

/** A vector icon: one of the app's icons, or one built from path data. */
class ImageVector(@JvmField val icon: ResourceIcon) {
    /** Builds an icon of the given size and viewport from filled paths. */
    class Builder(
        private val defaultWidth: Float,
        private val defaultHeight: Float,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
    ) {
        private val paths = ArrayList<Any?>()

        fun addPath(pathData: String, fill: Brush): Builder {
            paths.add(VectorPath("", PathParser.parse(pathData), 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f))
            return this
        }

        fun build(): ImageVector = ImageVector(ResourceIcon("", defaultWidth, defaultHeight, viewportWidth, viewportHeight,
            VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, null, paths), ColorValue.UNSPECIFIED, 5, false))
    }
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = EmptyModifier.INSTANCE, tint: Long) =
    Icon(imageVector.icon, contentDescription, modifier, tint)

/** The path data as it is (the app's vector icons parse it themselves). */
fun addPathNodes(pathData: String): String = pathData

// ---- the names AssistantScreen (the sheet's body) is written with ------------------------------

/** The sheet's first effect: its window's background (see [syncWindowBackground]). */
object StartupEffect {
    @JvmStatic
    fun apply(changed: Int, composer: Composer) = syncWindowBackground(composer, changed)
}

/** The host views' window insets, by view. */
object InsetsRegistry {
    @JvmField val instances = java.util.WeakHashMap<View, Any?>()
}

/** The window's size class: compact while it is narrower than 600 dp. */
class WindowInfo(@JvmField val layout: WindowLayout) {
    class WindowLayout(@JvmField val compact: State<Boolean>)

    companion object {
        @JvmStatic
        fun current(composer: Composer): WindowInfo {
            val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
            return WindowInfo(WindowLayout(mutableStateOf(context.resources.configuration.screenWidthDp < 600)))
        }
    }
}

/** The assistant sheet's colours, states and parts that live in SupportChatScreens.kt. */
object AssistantUi {
    /** The accent of the sheet's avatar and send button (the theme's accent). */
    @JvmStatic fun accentColor(): Long = appColors().accent

    @JvmStatic fun avatarColor(): Long = getDividerColor()

    /** The light along the input box between the theme's accent and gradient colours. */
    @JvmField val glowColor: Long = ColorValue.fromArgb(0xFFB388FF)

    @JvmStatic fun isOn(state: MutableState<*>): Boolean = state.value == true

    @JvmStatic fun isTrue(state: MutableState<*>): Boolean = state.value == true

    /** Animations run unless the system turned them off. */
    @JvmStatic fun animationsEnabled(context: Context): Any = !isAnimationDisabled(context)

    /**
     * The sheet's window follows the keyboard: it is resized so that the question field stays
     * above it.
     */
    @JvmStatic
    fun setupEffects(changed: Int, composer: Composer) {
        val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
        launchedEffect({ _: Any?, _: Any? ->
            var context = view.context
            while (context is android.content.ContextWrapper && context !is android.app.Activity) context = context.baseContext
            (context as? android.app.Activity)?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            Unit
        } as Function2<*, *, *>, composer, view)
    }

    /** The report screen in the sheet's body. */
    @JvmStatic
    fun loadingPanel(client: ApiClient, screen: String?, details: String?, screenshot: ByteArray?, modifier: Modifier,
                     onBack: BooleanFunction, onSent: Callback, composer: Composer, changed: Int) =
        renderReportScreen(client, screen, details, screenshot, modifier, { onBack.invoke() }, { onSent.invoke(it) }, composer, changed)

    /** The memory screen in the sheet's body. */
    @JvmStatic
    fun sendingPanel(client: ApiClient, modifier: Modifier, onBack: BooleanFunction, composer: Composer, changed: Int) =
        renderAnswerScreen(client, modifier, { onBack.invoke() }, composer, changed)

    /** While composed, the system back runs [onBack] instead of closing the sheet's window. */
    @JvmStatic
    fun backHandler(onBack: BooleanFunction, composer: Composer, changed: Int) {
        val view = composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View
        disposableEffect(onBack, { scope: androidx.compose.runtime.DisposableEffectScope ->
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener { _, keyCode, event ->
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                    onBack.invoke()
                    true
                } else keyCode == android.view.KeyEvent.KEYCODE_BACK
            }
            scope.onDispose { view.setOnKeyListener(null) }
        } as Function1<*, *>, composer)
    }
}

/** Sheet shapes. */
object Shapes {
    @JvmStatic fun sheetShape(): ShapeParams = ShapeParams(24f, 24f, 0f, 0f, false)
    @JvmStatic fun circle(): ShapeParams = ShapeParams.CIRCLE
    /** The circle under the name the video form's remove buttons use. */
    @JvmField val CIRCLE: RoundedShape = ShapeParams.CIRCLE
    /** The circle under the text overlay editor's name. */
    @JvmField val circle: ShapeParams = ShapeParams.CIRCLE
    @JvmStatic fun rounded(radius: Float): ShapeParams = ShapeParams.rounded(radius)
    /** A pill: fully rounded ends (the template editor's tab chips). */
    @JvmStatic fun pill(): ShapeParams = ShapeParams.CIRCLE
}

/** The theme's colours under the sheet's names. */
object Palette {
    @JvmStatic fun surface(): Long = appColors().surface
    @JvmStatic fun outline(): Long = appColors().border
    @JvmStatic fun onSurface(): Long = appColors().textPrimary
    @JvmStatic fun positive(): Long = appColors().success
    @JvmStatic fun muted(): Long = appColors().textMuted
    @JvmStatic fun highlight(): Long = appColors().selectedSurface
    @JvmStatic fun popupBackground(): Long = appColors().cardElevated
    @JvmStatic fun hint(): Long = appColors().textMuted
    @JvmStatic fun scheme(): Scheme = Scheme(appColors())

    /** The input box's fill, the beam's first colour and the send button's gradient. */
    class Scheme(theme: ThemeEntry) {
        @JvmField val inputBackground: Long = theme.card
        @JvmField val beamStart: Long = theme.accent
        @JvmField val sendBrush: GradientBrush = GradientBrush(listOf(ColorBox(theme.gradientStart), ColorBox(theme.gradientEnd)), null, 0L, 0L)
    }
}

/** A packed colour as an object (for colour lists). */
class ColorBox(@JvmField val value: Long) {
    companion object {
        @JvmField val CLEAR: Long = ColorValue.TRANSPARENT
        const val STABLE: Int = 0
        @JvmStatic fun of(color: Long): ColorBox = ColorBox(color)
    }
}

/** A horizontal gradient through [colors] (its first colour where the app's shapes take one fill). */
class GradientBrush(@JvmField val colors: List<*>, stops: Any?, start: Long, end: Long)

/** The type scale under the sheet's names. */
class ThemeAccess(private val type: ThemeState) {
    fun titleStyle(): TextStyle = type.titleMedium
    fun captionStyle(): TextStyle = type.bodySmall
    fun labelStyle(): TextStyle = type.labelMedium
    fun bodyStyle(): TextStyle = type.bodyMedium
    /** A hint under a control, and a card's section head (the subtitle project's view). */
    fun hintStyle(): TextStyle = type.bodySmall
    fun sectionStyle(): TextStyle = type.titleSmall

    companion object {
        @JvmStatic fun typography(composer: Composer): ThemeAccess = ThemeAccess(composer.consume(ThemeKey.LOCAL) as ThemeState)

        /** [typography] under the name the subtitle project's view uses. */
        @JvmStatic fun current(composer: Composer): ThemeAccess = typography(composer)

        /** Empty room the size of [modifier]. */
        @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
    }
}

/** A style with another colour. */
object TextLook {
    @JvmStatic
    fun copy(style: TextStyleFactory, color: Long): TextStyle =
        style.merge(TextStyle(color, 0L, null, null, 0L, 0, 0, 0L, null, 0))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(style: TextStyleFactory, color: Long, fontSize: Long, weight: Any?, fontStyle: Any?, spacing: Long, family: Any?,
             decoration: Any?, align: Int, direction: Int, lineHeight: Long, indent: Any?, defaults: Int): TextStyle = copy(style, color)
}

/** The scopes of a row's and a column's children. */
object RowScopeImpl {
    /** The one scope under the name the subtitle screens read it by. */
    @JvmField val instance: RowScopeImpl = this

    /** The child takes weight of the row's room left over; fill stretches it over that room. */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(WeightModifier(weight, fill))
}
object ColumnScopeImpl {
    @JvmStatic fun weight(scope: ColumnScopeImpl, modifier: Modifier, weight: Float): Modifier = PaddingKt.weighted(modifier, weight)
}
object RowScopes {
    @JvmStatic fun weight(scope: RowScopeImpl, modifier: Modifier, weight: Float): Modifier = PaddingKt.weighted(modifier, weight)
}
object BoxScopeImpl : BoxScope

object Spacing {
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = PaddingKt.padding(m, start, top, end, bottom)
    @JvmStatic fun paddingWithMask(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingKt.padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingKt.paddingSymmetric(m, horizontal, vertical, mask)
    /** The packed colour of an 0xAARRGGBB value. */
    @JvmStatic fun color(argb: Long): Long = ColorValue.fromArgb(argb)
}

object ComposeUtil {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = CollectionUtils2.materializeModifier(composer, modifier)
    @JvmStatic fun listOf(items: Array<*>): List<*> = items.toList()
}

object UiNodes {
    @JvmField val factory: NodeFactory = LayoutNode.CONSTRUCTOR
}

object GestureInput {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        PointerInputModifiers.pointerInput(modifier, key, handler)
}

object IconView {
    @JvmStatic fun icon(icon: ResourceIcon, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComponents.icon(icon, description, modifier ?: EmptyModifier.INSTANCE, tint, composer, changed, defaults)
}

object DrawModifiers {
    /** Draws [onDraw] (given the [DrawScope]) behind the content. */
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: Callback): Modifier = modifier.drawBehind { onDraw.invoke(this) }
}

/** The message list of the sheet: a lazy column. */
object ListView {
    @JvmStatic
    fun list(modifier: Modifier, state: Any?, padding: Any?, arrangement: VerticalArrangement?, alignment: HorizontalAlignment?, fling: Any?,
             reverse: Boolean, overscroll: Any?, content: Callback, composer: Composer, changed: Int, defaults: Int) =
        LazyColumns.lazyColumn(modifier, state, padding, arrangement, alignment, fling, reverse, overscroll, content, composer, changed, 0)
}

/** Numbers and Latin words kept in their order inside right-to-left text. */
object Bidi {
    @JvmStatic fun isolate(text: String): String = "\u2068$text\u2069"
}

/** A text cursor in a colour. */
class CursorBrush(@JvmField val color: Long)

/** The sheet's dropdown menu: [content] in a popup card while [expanded]. */
object Dropdown {
    @JvmStatic
    fun menu(expanded: Boolean, onDismiss: BooleanFunction, modifier: Modifier, offset: Long, scroll: Any?, properties: Any?, shape: Any?,
             color: Long, elevation: Float, content: ComposableContent, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(DROPDOWN_KEY)
        if (expanded) {
            val body = ComposerHelpers.remember(composer) { ComposableContent(DROPDOWN_KEY + 1, true, null) } as ComposableContent
            body.update { c: Any?, ch: Any? ->
                val inner = c as Composer
                ComposerHelpers.startLayout(inner, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, inner, 0),
                    ModifierKt.border(ModifierKt.background(PaddingKt.padding(modifier, 0f, 8f), appColors().cardElevated, ShapeParams.rounded(12f)),
                        1f, appColors().border, ShapeParams.rounded(12f)))
                content.invoke(ColumnScopeImpl, inner, ch)
                inner.endNode()
                Unit
            }
            DialogWindow.dialog({ onDismiss.invoke() }, body, composer)
        }
        composer.endReplaceGroup()
    }

    private const val DROPDOWN_KEY = 1791203744
}

/** Three dots that fade in and out one after another while something is on its way. */
object LoadingDots {
    @JvmStatic
    fun dots(modifier: Modifier?, color: Long, composer: Composer) {
        val tint = if (ColorValue.isSpecified(color) && color != 0L) color else appColors().textMuted
        val phase = Animations.animateFloat(Animations.infiniteTransition("dots", composer, 0), 0f, 1f,
            AnimationSpecs.repeating(AnimationSpecs.tween(900, 0, Easings.linear), RepeatStyle.Restart, 0L, 0), "dots", composer, 0, 0)
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(Arrangement.spacedBy(4f), VerticalAlignment.CENTER_VERTICALLY, composer, 0),
            modifier ?: EmptyModifier.INSTANCE)
        for (i in 0 until 3) {
            val alpha = 0.3f + 0.7f * (1f - ((phase.value + 1f - i / 3f) % 1f))
            ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false),
                ModifierKt.background(SizeModifiers.size(EmptyModifier.INSTANCE, 6f), ColorValue.withAlpha(alpha, tint), ShapeParams.CIRCLE))
            composer.endNode()
        }
        composer.endNode()
    }
}

/** The loading dots in the accent colour. */
fun LoadingIndicator() = LoadingDots.dots(null, appColors().accent, Composing.current)

/** An error line in the theme's danger colour. */
fun ErrorText(message: String) = ModifierKt.ErrorText(message, Composing.current, 0)

/** An outlined button in [color]. */
fun GhostButton(text: String, onClick: () -> Unit, modifier: Modifier = EmptyModifier.INSTANCE, color: Long = appColors().accent, enabled: Boolean = true) =
    ModifierKt.secondaryButton(text, onClick, modifier, color, enabled, Composing.current, 0, 0)

/** The filled accent button; while [loading] it stays disabled. */
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = EmptyModifier.INSTANCE, enabled: Boolean = true, loading: Boolean = false) =
    ModifierKt.primaryButton(text, onClick, modifier, enabled && !loading, false, Composing.current, 0, 0)
