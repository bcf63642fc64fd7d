package unnamed.mapper

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import unnamed.AlignmentLambda
import unnamed.BoxAlignment
import unnamed.Callback0
import unnamed.Callback1
import unnamed.ComposableContent
import unnamed.ComposableLambdaImpl
import unnamed.ComposedModifier
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.CursorBrush
import unnamed.EffectHelpers
import unnamed.EmptyModifier
import unnamed.FieldColors
import unnamed.HorizontalAlignment
import unnamed.IconComponents
import unnamed.IconViews
import unnamed.ImageData
import unnamed.Modifier
import unnamed.ModifierKt
import unnamed.PaddingKt
import unnamed.ProgressIndicators
import unnamed.ResourceIcon
import unnamed.ShapeParams
import unnamed.SizeModifiers
import unnamed.TextComposable
import unnamed.TextFields
import unnamed.TextInput
import unnamed.TextStyle
import unnamed.TextViews
import unnamed.ThemeKey
import unnamed.ThemePresets
import unnamed.ThemeState
import unnamed.VerticalAlignment
import unnamed.VisibilityAnim
import unnamed.rememberCoroutineScope

/** The image picked for a form's image field: its type and bytes. */
typealias ImageSource = ImageData

/** The type scale of the theme, under the name the form composables read it by. */
typealias TypeScale = ThemeState

val ThemeState.bodyStyle: TextStyle get() = bodyMedium
val ThemeState.labelStyle: TextStyle get() = labelMedium
val ThemeState.smallLabelStyle: TextStyle get() = labelSmall
val ThemeState.captionStyle: TextStyle get() = bodySmall

/** The arrangement lambdas of spaced rows and columns ([AlignmentLambda]). */
typealias CommonHelpers = AlignmentLambda

/** A decoded bitmap of a picked image. */
typealias LoadedBitmap = android.graphics.Bitmap

/** The brush of a text field's cursor. */
typealias SolidBrush = CursorBrush

/** Where the form composables place their children. */
object LayoutDefaults {
    @JvmField val topStart: BoxAlignment = BoxAlignment.TOP_START
    @JvmField val center: BoxAlignment = BoxAlignment.CENTER
    /** The picked image's clear button: its top end corner. */
    @JvmField val cornerAlignment: BoxAlignment = BoxAlignment.TOP_END
    @JvmField val centerVertically: VerticalAlignment = VerticalAlignment.CENTER_VERTICALLY
    @JvmField val centerHorizontally: HorizontalAlignment = HorizontalAlignment.CENTER
    @JvmField val start: HorizontalAlignment = HorizontalAlignment.START
}

/** A row's children from its start. */
val EffectHelpers.horizontalStart get() = unnamed.HorizontalArrangement.START

/** A coroutine scope of this place in the composition, for the caller to remember. */
fun EffectHelpers.createCompositionScope(composer: Composer): CoroutineScope = rememberCoroutineScope(composer)

/** The shapes of the form's fields. */
object ThemeTokens {
    @JvmField val fieldShape: ShapeParams = ThemePresets.fieldShape
    @JvmField val pickerShape: ShapeParams = ThemePresets.mediumShape
    @JvmField val toggleShape: ShapeParams = ThemePresets.compactShape
}

object RoundShapes {
    @JvmField val circle: ShapeParams = ShapeParams.CIRCLE
}

/** The modifiers the form's fields take. */
object ModifierFactories {
    /** A text field kept in view above the keyboard while it has focus ([ComposableLambdaImpl] case 0). */
    @JvmStatic
    fun decorated(modifier: Modifier): Modifier = modifier.then(ComposedModifier(ComposableLambdaImpl(0)))

    /** Calls onClick on a tap. */
    @JvmStatic
    fun withCallback(modifier: Modifier, onClick: Callback1): Modifier =
        ModifierKt.clickable(modifier, true, null, null, { onClick.invoke(Unit) }, 0)
}

/** The form's surfaces, colours and helpers. */
object FormStyles {
    @JvmStatic
    fun clip(modifier: Modifier, shape: ShapeParams): Modifier = ModifierKt.clip(modifier, shape)

    /** A composable lambda of this call site ([unnamed.ComposableLambdaKt.rememberComposableLambda]). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableContent =
        unnamed.ComposableLambdaKt.rememberComposableLambda(key, block, composer)

    /** The card's surface in the shape (the field's shape when null), in color or the theme's field colour when 0. */
    @JvmStatic
    fun surfaceBackground(modifier: Modifier, shape: ShapeParams?, color: Long, mask: Int): Modifier {
        val fill = if (color != 0L) color else ThemePresets.getCurrentTheme().card
        return ModifierKt.background(modifier, fill, shape ?: ThemeTokens.fieldShape)
    }

    @JvmStatic
    fun textFieldColors(composer: Composer): FieldColors = ModifierKt.textFieldColors(composer)

    /** A «؟» beside a field that shows the field's help text when tapped. */
    @JvmStatic
    fun HelpHint(label: String, helpText: String, composer: Composer, changed: Int) {
        val context = composer.consume(unnamed.AndroidCompositionLocals_androidKt.LocalContext) as Context
        val theme = ThemePresets.getCurrentTheme()
        val box = ModifierKt.clickable(PaddingKt.padding(EmptyModifier.INSTANCE, 8f), true, label, null, {
            Toast.makeText(context, helpText, Toast.LENGTH_LONG).show()
            Unit
        }, 0)
        TextComposable.text("\u061f", box, theme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(ThemeKey.LOCAL) as ThemeState).bodyStyle, composer, 0, 0, 0)
    }
}

/** The plain text of the forms. */
fun TextViews.TextLabel(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: unnamed.FontWeight?, fontFamily: Any?,
    letterSpacing: Long, textAlign: unnamed.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: unnamed.TextStyleFactory?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

fun IconViews.IconView(icon: ResourceIcon, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    IconComponents.icon(icon, description, modifier ?: EmptyModifier.INSTANCE, tint, composer, changed, defaults)

/** The form's text inputs. */
object TextInputs {
    /**
     * An outlined field ([TextFields.outlinedTextField]), its modifier made here where it is composed (the
     * fields keep themselves in view); enabled unless given as false (bit 3 of defaults: not given).
     */
    @JvmStatic
    fun OutlinedTextInput(value: String, onValueChange: Callback1, modifier: Modifier, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: ShapeParams, colors: FieldColors, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int) =
        TextFields.outlinedTextField(value, onValueChange, unnamed.CollectionUtils2.materializeModifier(composer, modifier), enabled || defaults and 8 != 0, textStyle, label as Function2<*, *, *>?,
            placeholder as Function2<*, *, *>?, leadingIcon as Function2<*, *, *>?, trailingIcon as Function2<*, *, *>?,
            supportingText as Function2<*, *, *>?, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, interactionSource, shape, colors, composer, 0, 0, 0, 0)
}

/** The plain text field under a text area's hint ([TextInput.field]). */
object TextFieldCore {
    @JvmStatic
    fun BasicTextInput(value: String, onValueChange: Callback1, modifier: Modifier, enabled: Boolean, style: TextStyle?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        onTextLayout: Any?, interactionSource: Any?, cursorBrush: CursorBrush, decorationBox: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) =
        TextInput.field(value, onValueChange, modifier, false, style ?: TextStyle.DEFAULT, null, null, singleLine,
            if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines, null, null, null, cursorBrush, null, composer, 0, 0, 0)
}

/**
 * A square box that is filled and ticked while checked; a tap gives onCheckedChange the other
 * value. It is enabled unless enabled is given as false (bit 3 of defaults: not given).
 */
object Checkboxes {
    @JvmStatic
    fun CheckboxView(checked: Boolean, onCheckedChange: Callback1, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors,
        composer: Composer, changed: Int, defaults: Int) {
        val box = ModifierKt.clickable(SizeModifiers.size(modifier ?: EmptyModifier.INSTANCE, 22f), enabled || defaults and 8 != 0, null, null,
            { onCheckedChange.invoke(!checked) }, 0)
        val shape = ShapeParams.rounded(4f)
        val decorated = if (checked) ModifierKt.background(box, colors.checked, shape)
        else ModifierKt.border(box, 2f, colors.unchecked, shape)
        ComposerHelpers.startLayout(composer, unnamed.BoxLayout.measurePolicy(BoxAlignment.CENTER, false), decorated)
        if (checked) {
            composer.startReplaceGroup(1)
            TextComposable.text("\u2713", null, colors.checkmark, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
}

/** A checkbox's colours: the tick, the box while checked, its outline while not, and the disabled outline. */
class CheckboxColors(@JvmField val checkmark: Long, @JvmField val checked: Long, @JvmField val unchecked: Long, @JvmField val disabled: Long)

object CheckboxStyling {
    @JvmStatic
    fun colors(checkmark: Long, checked: Long, unchecked: Long, disabled: Long, composer: Composer, defaults: Int) =
        CheckboxColors(checkmark, checked, unchecked, disabled)
}

/** A spinner while the picked image is read. */
object ProgressViews {
    @JvmStatic
    fun ProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int) = ProgressIndicators.CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed)
}

/** The advanced fields shown and hidden at once (no animation). */
object VisibilityAnimations {
    @JvmStatic
    fun AnimatedSection(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int) =
        VisibilityAnim.animatedVisibility(visible, modifier, null, null, label, content, composer, 0, 30)
}

/** The role a clickable announces (0 a button). */
class SemanticRole(@JvmField val value: Int)

/** The expanded state's toggle: it flips the state. */
class ToggleLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableValueState) : Callback0 {
    override fun invoke(): Any {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

/** The picker of a form's image field: any image. */
class PickContract(@Suppress("UNUSED_PARAMETER") kind: Int) : unnamed.PickContentContract(unnamed.PickContentContract.GET_CONTENT, false)
