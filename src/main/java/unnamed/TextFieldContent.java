/*
 * A composable body that captures every setting of a text field. When the composer does not skip
 * it, it wraps those settings in a remembered TextFieldBody lambda and passes that lambda to
 * controller. controller receives the content, the composer and the number 6. Every other field
 * goes to TextFieldBody unchanged and in constructor order, with the constructor parameter
 * booleanHolder stored as modifier.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldContent implements SuspendFunction {
    /**
     * Outer wrapper that receives the built content. It is not passed to TextFieldBody.
     */
    public final Action3 controller;
    public final TextStyle modifier;
    public final LegacyTextFieldState text;
    public final int minLines;
    public final int maxLines;
    public final boolean softWrap;
    public final OverflowSetting overflow;
    public final FontSetting fontResolver;
    public final TextStyle textStyle;
    public final StateSlot textState;
    public final StateSlot selectionState;
    public final StateSlot linkState;
    public final StateSlot cursorState;
    public final SpacingSpec spacing;
    public final PlaceholderSpec placeholder;
    public final boolean singleLine;
    public final SelectionColors selectionStyle;
    public final ScopeHolder scope;
    public final Callback3 onClick;
    public final DensityConverter measurePolicy;
    public final FloatContext cursorShape;

    public TextFieldContent(Action3 action3, TextStyle booleanHolder, LegacyTextFieldState legacyTextFieldState, int minLines, int maxLines, boolean softWrap, OverflowSetting overflow, FontSetting fontSetting, TextStyle textStyleSpec, StateSlot textState, StateSlot selectionState, StateSlot linkState, StateSlot cursorState, SpacingSpec spacingSpec, PlaceholderSpec placeholderSpec, boolean singleLine, SelectionColors selectionColors, ScopeHolder scopeHolder, Callback3 callback3, DensityConverter densityConverter, FloatContext floatContext) {
        this.controller = action3;
        this.modifier = booleanHolder;
        this.text = legacyTextFieldState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.fontResolver = fontSetting;
        this.textStyle = textStyleSpec;
        this.textState = textState;
        this.selectionState = selectionState;
        this.linkState = linkState;
        this.cursorState = cursorState;
        this.spacing = spacingSpec;
        this.placeholder = placeholderSpec;
        this.singleLine = singleLine;
        this.selectionStyle = selectionColors;
        this.scope = scopeHolder;
        this.onClick = callback3;
        this.measurePolicy = densityConverter;
        this.cursorShape = floatContext;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // flagsObject must be an Integer, and its low bits decide through composer.shouldExecute
        // whether this body runs.
        int intValue = ((Integer) flagsObject).intValue();
        // The first argument is bit 0 of the flags, and the second is true unless the two low bits
        // are exactly 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // A fresh TextFieldBody is built from the current fields on each executed call, and it
            // is passed with a fixed key and the composer to rememberComposableLambda.
            ComposableContent content = ComposableLambdaKt.rememberComposableLambda(-44346382, new TextFieldBody(this.modifier, this.text, this.minLines, this.maxLines, this.softWrap, this.overflow, this.fontResolver, this.textStyle, this.textState, this.selectionState, this.linkState, this.cursorState, this.spacing, this.placeholder, this.singleLine, this.selectionStyle, this.scope, this.onClick, this.measurePolicy, this.cursorShape), composer);
            Integer changed = 6;
            this.controller.invoke(content, composer, changed);
        } else {
            // When the body is skipped, skipToGroupEnd passes over the rest of the current group
            // and controller is not called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
