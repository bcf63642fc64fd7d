package unnamed.mapper

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProduceStateScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.BoxAlignment
import unnamed.BoxScope
import unnamed.BoxScopeImpl
import unnamed.Callback0
import unnamed.Callback1
import unnamed.CollectionUtils2
import unnamed.ComposableContent
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.ComposeUtils
import unnamed.DrawBlockElement
import unnamed.DrawContext
import unnamed.EmptyModifier
import unnamed.FormField
import unnamed.ImageData
import unnamed.LayoutNode
import unnamed.MeasurePolicy
import unnamed.Modifier
import unnamed.ModifierKt
import unnamed.ResultLauncher
import unnamed.ScrollHelper
import unnamed.ShapeParams
import unnamed.StateValue
import unnamed.TextComposable
import unnamed.ThemeKey
import unnamed.ThemePresets
import unnamed.ThemeState

// ---- the form fields' callbacks -----------------------------------------------------------------

/** A field's edit: hands the new value to the form's callback with the field's name. */
class FieldValueLambda(private val callback: Callback2, private val field: FormField, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? = callback.invoke(field.name, value)
}

/** A checkbox row's tap: the field's value turned over. */
class CheckboxToggleLambda(private val callback: Callback2, private val field: FormField, private val value: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
    override fun invoke(): Any? = callback.invoke(field.name, !((value as? Boolean) ?: false))
}

/** A text field's label: the field's label. */
class FieldLabelLambda(private val field: FormField, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        TextComposable.text(field.label, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (c.consume(ThemeKey.LOCAL) as ThemeState).bodySmall, c, 0, 0, 0)
        return Unit
    }
}

/** A select field: the choice among its options in the modifier it is given. */
class SelectContentLambda(private val field: FormField, private val value: Any?, private val onValueChange: Callback2,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        ScrollHelper.choiceField(field.label, field.options, value?.toString() ?: "", { key: Any? -> onValueChange.invoke(field.name, key) },
            modifier as Modifier, null, null, null, false, composer as Composer, 0, 0)
        return Unit
    }
}

/** A text area's edit, cut to maxLength characters. */
class LengthLimitedInput(private val onValueChange: Callback1, private val maxLength: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val text = value.toString()
        return onValueChange.invoke(if (text.length > maxLength) text.substring(0, maxLength) else text)
    }
}

/** The picker's button: starts the system's image picker. */
class LaunchPickerLambda(private val launcher: ResultLauncher, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
    override fun invoke(): Any {
        launcher.launch("image/*")
        return Unit
    }
}

/** The picked image's clear button. */
class ClearImageLambda(private val onImageChange: Callback1, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback0 {
    override fun invoke(): Any? = onImageChange.invoke(null)
}

/**
 * The picker's answer: reads the picked content's bytes off the main thread (loading shows a
 * spinner meanwhile) and hands them to onImageChange as an image of the content's type.
 */
class ImagePickedLambda(private val scope: CoroutineScope, private val context: Context, private val onImageChange: Callback1,
    private val loading: ReadableState, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(uri: Any?): Any {
        if (uri !is Uri) return Unit
        val state = loading as StateValue
        state.value = true
        scope.launch {
            try {
                val resolver = context.contentResolver
                val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
                if (bytes != null) {
                    onImageChange.invoke(ImageData(resolver.getType(uri) ?: "image/jpeg", bytes))
                }
            } catch (e: java.io.IOException) {
            } catch (e: SecurityException) {
            } finally {
                state.value = false
            }
        }
        return Unit
    }
}

/** Decodes the picked image's bytes into the bitmap the picker box shows. */
@Suppress("UNUSED_PARAMETER")
fun BitmapLoaderLambda(imageSource: ImageSource?, unused: Any?, kind: Int): suspend ProduceStateScope<Any?>.() -> Unit = {
    val bytes = imageSource?.bytes
    value = if (bytes == null) null else withContext(Dispatchers.IO) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
}

/** The bytes of images fetched by URL, kept so a second showing needs no fetch. */
object ImageCache {
    @JvmField val entries: MutableMap<String, ByteArray> = ConcurrentHashMap()
    val client: OkHttpClient by lazy { OkHttpClient() }
}

/** Fetches src's bytes (null on a failure) into ImageCache and the produced state. */
@Suppress("UNUSED_PARAMETER")
fun LoaderLambda(src: String?, unused: Any?, kind: Int): suspend ProduceStateScope<Any?>.() -> Unit = {
    if (src != null) {
        val bytes = withContext(Dispatchers.IO) {
            try {
                ImageCache.client.newCall(Request.Builder().url(src).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
            } catch (e: java.io.IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        if (bytes != null) {
            ImageCache.entries[src] = bytes
            value = bytes
        }
    }
}

/** runUntilAborted's block: onStart, then block in the scope. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LoaderLambda(onStart: Callback0, block: Callback2, unused: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    onStart.invoke()
    (block as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** Ends a collection early on purpose; runUntilAborted takes it as the end. */
class FlowAbort : CancellationException("Flow was aborted")

// ---- the animated image (DecodeAndShowImage) ----------------------------------------------------

/** Starts an animated drawable while it is shown and stops it when it leaves. */
class DrawableEffectLambda(private val drawable: Drawable, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(scope: Any?): Any {
        (drawable as? AnimatedImageDrawable)?.start()
        return object : DisposableEffectResult {
            override fun dispose() {
                (drawable as? AnimatedImageDrawable)?.stop()
            }
        }
    }
}

/** Makes the image view that shows the decoded drawable. */
class FactoryLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(context: Any?): Any = ImageView(context as Context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
}

/** Puts the drawable in the view, with a thin outline when showBorder. */
class DrawableUpdateLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val drawable: Drawable, private val showBorder: Boolean) : Callback1 {
    override fun invoke(view: Any?): Any {
        val image = view as ImageView
        image.setImageDrawable(drawable)
        image.background = if (showBorder) GradientDrawable().apply {
            setStroke(2, unnamed.ColorValue.toArgb(ThemePresets.getCurrentTheme().border))
        } else null
        return Unit
    }
}

/** An Android view in the layout, and the activity-result launcher, under the names these composables use. */
object ViewInterop {
    @JvmStatic
    fun androidView(factory: Callback1, modifier: Modifier, update: Callback1, composer: Composer, changed: Int, defaults: Int) =
        CollectionUtils2.androidView(factory, modifier, update, composer, changed, defaults)

    @JvmStatic
    fun rememberResultLauncher(contract: PickContract, onResult: unnamed.Callback, composer: Composer): ResultLauncher =
        CollectionUtils2.rememberLauncher(contract, onResult, composer)
}

/** The still shown in the image's place: its alt text, in the modifier's bounds. */
object ResourceIcons {
    @JvmStatic
    fun ResourceIcon(alt: String, description: String?, modifier: Modifier, alignment: Any?, scale: Any?, composer: Composer, changed: Int,
        defaults: Int) {
        ComposerHelpers.startLayout(composer, unnamed.BoxLayout.measurePolicy(BoxAlignment.CENTER, false), modifier)
        TextComposable.text(alt, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
            composer, 0, 0, 0)
        composer.endNode()
    }
}

/** How a picked image fills its box: cropped to it. */
object ImageScaling {
    @JvmField val defaultScale: unnamed.ScaleModes = unnamed.ScaleModes.CROP
}

/** A bitmap drawn over its box, scaled to cover it and cropped. */
object ImageViews {
    @JvmStatic
    fun BitmapImage(bitmap: android.graphics.Bitmap, description: String?, modifier: Modifier, scale: Any?, composer: Composer, changed: Int,
        defaults: Int) {
        val draw = DrawBlockElement { context ->
            val c = context as DrawContext
            val s = maxOf(c.width / bitmap.width, c.height / bitmap.height)
            val w = bitmap.width * s
            val h = bitmap.height * s
            val left = (c.width - w) / 2f
            val top = (c.height - h) / 2f
            c.canvas.save()
            c.canvas.clipRect(0f, 0f, c.width, c.height)
            c.canvas.drawBitmap(bitmap, null, android.graphics.RectF(left, top, left + w, top + h), null)
            c.canvas.restore()
            Unit
        }
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier.then(draw))
        composer.endNode()
    }
}

object BoxScopes {
    @JvmField val instance: BoxScope = BoxScopeImpl
}

/** The surfaces and the switch row of these composables. */
object UiHelpers {
    @JvmStatic
    fun background(color: Long, modifier: Modifier, shape: ShapeParams): Modifier = ModifierKt.background(modifier, color, shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: ShapeParams): Modifier = ModifierKt.border(modifier, width, color, shape)

    /** A row that turns over on a tap: the switch's track in the accent colour while on, its outline while off. */
    @JvmStatic
    fun ToggleSwitchRow(checked: Boolean, onToggle: Callback0, composer: Composer, changed: Int, defaults: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val track = unnamed.SizeModifiers.size(ModifierKt.clickable(EmptyModifier.INSTANCE, true, null, null, onToggle, 0), 44f, 24f)
        val shape = ShapeParams.rounded(12f)
        val decorated = if (checked) ModifierKt.background(track, theme.accent, shape) else ModifierKt.border(track, 2f, theme.border, shape)
        ComposerHelpers.startLayout(composer,
            unnamed.BoxLayout.measurePolicy(if (checked) BoxAlignment.CENTER_END else BoxAlignment.CENTER_START, false), decorated)
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
            ModifierKt.background(unnamed.PaddingKt.padding(unnamed.SizeModifiers.size(EmptyModifier.INSTANCE, 18f), 3f),
                if (checked) unnamed.ColorUtils.contrastColor else theme.border, ShapeParams.CIRCLE))
        composer.endNode()
        composer.endNode()
    }
}

/** The shapes and colours of these composables. */
object ModifierUtils {
    @JvmField val rectangleShape: ShapeParams = ShapeParams.rounded(0f)

    /** The packed colour of an 0xAARRGGBB value. */
    @JvmStatic
    fun colorOf(argb: Long): Long = unnamed.ColorValue.fromArgb(argb)
}

/** A box laid out by the measure policy that composes its content. */
class BoxContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val policy: MeasurePolicy, private val content: ComposableContent) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(BoxScopeImpl, composer, 0)
}

object LayoutComposables {
    /** A layout node of the measure's policy around what the measure composes. */
    @JvmStatic
    fun layoutWithMeasure(modifier: Modifier, measure: Callback2, composer: Composer, changed: Int, defaults: Int) {
        ComposerHelpers.startLayout(composer, (measure as BoxContentLambda).policy, modifier)
        measure.invoke(composer, 0)
        composer.endNode()
    }
}
