package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The inner layout of a text field that {@link TextFieldContent} hands to the decoration box: the
 * placeholder while the value is empty, then the app's own plain field ({@link TextFields#plainField})
 * with the value read from textState, in the base style laid under textStyle and the font setting.
 * An edit writes the new string to textState, moves cursorState to its end and passes it to
 * onValueChange. The selection colours' highlight goes to the legacy field state. The scope, density
 * and cursor shape are kept for the decoration box's sake.
 */
public final class TextFieldBody implements SuspendFunction {
    public final TextStyle baseStyle;
    public final LegacyTextFieldState fieldState;
    public final int minLines;
    public final int maxLines;
    public final boolean softWrap;
    public final OverflowSetting overflow;
    public final FontSetting font;
    public final TextStyle textStyle;
    public final StateSlot textState;
    public final StateSlot selectionState;
    public final StateSlot linkState;
    public final StateSlot cursorState;
    public final SpacingSpec spacing;
    public final PlaceholderSpec placeholder;
    public final boolean singleLine;
    public final SelectionColors selectionColors;
    public final ScopeHolder scope;
    public final Callback3 onValueChange;
    public final DensityConverter density;
    public final FloatContext cursorShape;

    public TextFieldBody(TextStyle baseStyle, LegacyTextFieldState fieldState, int minLines, int maxLines,
            boolean softWrap, OverflowSetting overflow, FontSetting font, TextStyle textStyle, StateSlot textState,
            StateSlot selectionState, StateSlot linkState, StateSlot cursorState, SpacingSpec spacing,
            PlaceholderSpec placeholder, boolean singleLine, SelectionColors selectionColors, ScopeHolder scope,
            Callback3 onValueChange, DensityConverter density, FloatContext cursorShape) {
        this.baseStyle = baseStyle;
        this.fieldState = fieldState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.font = font;
        this.textStyle = textStyle;
        this.textState = textState;
        this.selectionState = selectionState;
        this.linkState = linkState;
        this.cursorState = cursorState;
        this.spacing = spacing;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.selectionColors = selectionColors;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.density = density;
        this.cursorShape = cursorShape;
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) flagsObject).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object current = textState != null ? textState.getValue() : null;
        String value = current != null ? current.toString() : "";
        TextStyle style = (baseStyle != null ? baseStyle : TextStyle.DEFAULT).merge(textStyle);
        if (font != null) {
            style = font.apply(style);
        }
        if (selectionColors != null && fieldState != null) {
            fieldState.selectionColor = selectionColors.backgroundColor;
        }
        Modifier box = spacing != null ? spacing.apply(EmptyModifier.INSTANCE) : EmptyModifier.INSTANCE;
        int lines = singleLine ? 1 : maxLines;
        if (value.isEmpty() && placeholder != null && placeholder.text != null) {
            TextComposable.text(placeholder.text, box, placeholder.color, 0L, null, null, 0L, null, 0L,
                    overflow != null ? overflow.mode : OverflowSetting.CLIP.mode, softWrap && !singleLine, lines,
                    Math.max(1, minLines), style, composer, 0, 0, 0);
        }
        Function1 onChange = next -> {
            String text = next != null ? next.toString() : "";
            if (textState != null) {
                textState.setValue(text);
            }
            if (cursorState != null) {
                cursorState.setValue(text.length());
            }
            if (onValueChange != null) {
                onValueChange.invoke(text);
            }
            return Unit.INSTANCE;
        };
        TextFields.plainField(value, onChange, box, style, singleLine, lines, composer);
        return Unit.INSTANCE;
    }
}
