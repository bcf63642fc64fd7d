/*
 * Composable three-argument lambda that draws a single-line text field bound to textState. Each
 * time it runs, it reads the current text. It then builds or reuses two remembered callbacks: a
 * ContentCallback submit action and a TextStateSetter that writes edits back into textState. Both
 * go to MediaTypeFactory.textField with fixed padding, colors and options. The submit callback
 * captures the same state objects held here, so reads and writes in both places act on shared
 * instances.
 */
package unnamed;

public final class ContentSection implements unnamed.Action3 {
    public final unnamed.MutableState2 trailingState;
    public final unnamed.ApiClient callbacks;
    public final kotlinx.coroutines.CoroutineScope style;
    public final unnamed.MutableState2 iconState;
    public final unnamed.Counter scope;
    public final unnamed.MutableState2 leadingState;
    public final unnamed.MutableState2 textState;
    public final unnamed.MutableState2 subtitleState;
    public final unnamed.MutableState2 colorState;
    public final unnamed.MutableState2 enabledState;
    public final unnamed.MutableState2 titleState;
    public final unnamed.MutableState2 visibleState;
    public final unnamed.ActionCallback3 onClick;
    public final unnamed.MutableState2 sizeState;

    public ContentSection(unnamed.ApiClient callbacks, kotlinx.coroutines.CoroutineScope style, unnamed.ActionCallback3 onClick, unnamed.MutableState2 titleState, unnamed.MutableState2 subtitleState, unnamed.MutableState2 leadingState, unnamed.MutableState2 trailingState, unnamed.MutableState2 iconState, unnamed.MutableState2 colorState, unnamed.MutableState2 sizeState, unnamed.MutableState2 textState, unnamed.MutableState2 enabledState, unnamed.MutableState2 visibleState, unnamed.Counter scope) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.style = style;
        this.leadingState = leadingState;
        this.scope = scope;
        this.trailingState = trailingState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.callbacks = callbacks;
        this.textState = textState;
        this.onClick = onClick;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // The third argument is the composer's change bitmask, and only bits 0 and 4 are inspected
        // below.
        int flags =  ((Integer) flagsArg).intValue();
        unnamed.ContentScope config =  (unnamed.ContentScope) receiver;
        unnamed.Composer composer =  (unnamed.Composer) composerArg;
        // Used only to fail fast with a NullPointerException on a null receiver; the scope itself
        // is not used.
        config.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
        // (16 ^ 16) = 0, so false, while flags 17 gives (17 ^ 16) = 1, so true.
        if (composer.shouldExecute(flags & 1, ((flags & 17) ^ 16) != 0)) {
            unnamed.MutableState2 textState = this.textState;
            String textValue = (String) textState.getValue();

            unnamed.ShapeParams padding = unnamed.ThemePresets.PADDING;
            unnamed.FieldColors scrollState = unnamed.ScrollHelper.textFieldColors(composer);
            unnamed.TextOptions inputOptions = new unnamed.TextOptions(8, 2, 115);
            unnamed.MutableState2 titleState = this.titleState;
            // keyChanged turns true if any of the twelve values checked here differs from the
            // previous composition, which forces the submit callback to be rebuilt.
            boolean keyChanged =  composer.changed(titleState);
            unnamed.MutableState2 subtitleState = this.subtitleState;
            keyChanged |= composer.changed(subtitleState);
            kotlinx.coroutines.CoroutineScope style = this.style;
            keyChanged |= composer.changedInstance(style);
            unnamed.MutableState2 leadingState = this.leadingState;
            keyChanged |= composer.changed(leadingState);
            unnamed.Counter scope = this.scope;
            keyChanged |= composer.changed(scope);
            unnamed.MutableState2 trailingState = this.trailingState;
            keyChanged |= composer.changed(trailingState);
            unnamed.MutableState2 iconState = this.iconState;
            keyChanged |= composer.changed(iconState);
            unnamed.MutableState2 colorState = this.colorState;
            keyChanged |= composer.changed(colorState);
            unnamed.MutableState2 sizeState = this.sizeState;
            keyChanged |= composer.changed(sizeState);
            unnamed.ApiClient callbacks = this.callbacks;
            keyChanged |= composer.changedInstance(callbacks);
            keyChanged |= composer.changed(textState);
            unnamed.ActionCallback3 onClick = this.onClick;
            keyChanged |= composer.changed(onClick);
            // rememberedValue reads the next slot in order, so the two remember blocks must keep
            // this sequence and both run on every executing pass.
            Object cachedEnhanced =  composer.rememberedValue();
            // A new callback is built when a key changed or the slot still holds the
            // DefaultSpecHolder.instance sentinel; otherwise the cached instance is reused so the
            // field keeps a stable callback.
            if (keyChanged || cachedEnhanced == unnamed.DefaultSpecHolder.instance) {
                cachedEnhanced = new unnamed.ContentCallback(titleState, enabledState, callbacks, onClick, textState, leadingState, style, visibleState, subtitleState, scope, iconState, trailingState, colorState, sizeState, 1);
                composer.updateRememberedValue(cachedEnhanced);
            }

            unnamed.Callback submitEnhanced = (unnamed.Callback) cachedEnhanced;
            // The submit callback goes into the keyboard action options; the 61 is passed through
            // unchanged.
            unnamed.ClickOptions actionOptions = new unnamed.ClickOptions(submitEnhanced, null, 61);

            // A weight of 1.0 on the empty base modifier.
            unnamed.Modifier inputModifier = unnamed.DefaultDensity.weight(unnamed.CenterAlignment.EMPTY, 1.0f);
            // The setter captures only textState, so only a change to textState rebuilds it.
            boolean valueChanged = composer.changed(textState);
            Object cachedChange = composer.rememberedValue();
            if (valueChanged || cachedChange == unnamed.DefaultSpecHolder.instance) {
                cachedChange = new unnamed.TextStateSetter(8, textState);
                composer.updateRememberedValue(cachedChange);
            }

            unnamed.Callback changeCallback = (unnamed.Callback) cachedChange;
            boolean singleLine = true;
            int networkStatus = 0;
            int snackbarTheme = 1573248;
            int skippableExample = 12779520;
            int displayJson = 1867704;
            // The same networkStatus value of 0 fills two integer slots, and the three trailing
            // integers are passed as given.
            unnamed.MediaTypeFactory.textField(textValue, changeCallback, inputModifier, false, null, null, null, null, null, null, false, null, inputOptions, actionOptions, singleLine, networkStatus, networkStatus, null, padding, scrollState, composer, snackbarTheme, skippableExample, networkStatus, displayJson);
        } else {
            // When shouldExecute reports nothing to do, the previously emitted group is kept as
            // is.
            composer.skipCurrentGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
