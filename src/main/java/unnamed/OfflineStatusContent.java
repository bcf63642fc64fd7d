/*
 * Composable lambda with two variants selected by kind, each showing an offline message built from
 * startTime together with a retry action on scope. Kind 0 formats the elapsed time through
 * ChatScreenKt.formatTimeAgo and passes the message and a remembered CounterAction to
 * showRetryButton. Any other kind emits a row layout node by hand, inside a weighted, padded,
 * tinted and inset container. That row holds a text with the elapsed minutes, hours or days and a
 * retry button. In both variants the CounterAction is created on the first composition and reused
 * after that.
 */
package unnamed;

public final class OfflineStatusContent implements unnamed.Action3 {
    public final unnamed.Counter scope;
    /**
     * Millisecond timestamp that the default branch compares against System.currentTimeMillis.
     */
    public final long startTime;
    /**
     * Kind 0 runs the first branch; any other value runs the default branch.
     */
    public final int kind;

    public OfflineStatusContent(long startTime, unnamed.Counter scope, int i) {
        this.kind = i;
        this.startTime = startTime;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsRaw) {
        int flags =  ((Integer) flagsRaw).intValue();
        switch (kind) {
            case  0:  {
                unnamed.ComposeOwner owner =  (unnamed.ComposeOwner) receiver;
                unnamed.Composer composer =  (unnamed.Composer) composerArg;
                owner.getClass();
                // Same skip rule as elsewhere: the block runs unless bit 4 is set and bit 0 is
                // clear.
                if (composer.shouldExecute(flags & 1, ((flags & 17) ^ 16) != 0)) {
                    // The message is a fixed prefix, then the formatted elapsed time, then a fixed
                    // suffix.
                    String offlineMsg = unnamed.Strings.concat("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\u060c ",
                            unnamed.ChatScreenKt.formatTimeAgo(startTime),
                            ". \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a\u061b \u06af\u0641\u062a\u06af\u0648\u0647\u0627\u06cc \u062a\u0627\u0632\u0647\u200c\u062a\u0631 \u0628\u0639\u062f \u0627\u0632 \u0648\u0635\u0644 \u0634\u062f\u0646 \u0645\u06cc\u200c\u0622\u06cc\u0646\u062f.");
                    Object existing = composer.rememberedValue();
                    // The action is created only when the slot is empty and nothing is compared,
                    // so a later different scope keeps the first action.
                    if (existing == DefaultSpecHolder.instance) {
                        existing = new unnamed.CounterAction(scope, 10);
                        composer.updateRememberedValue(existing);
                    }
                    unnamed.ChatScreenKt.showRetryButton(offlineMsg, (unnamed.ActionCallback3) existing, composer, 48);
                } else {
                    composer.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;}
            default:  {
                unnamed.SingletonHolder host =  (unnamed.SingletonHolder) receiver;
                unnamed.Composer composer =  (unnamed.Composer) composerArg;
                host.getClass();
                if (composer.shouldExecute(flags & 1, ((flags & 17) ^ 16) != 0)) {
                    unnamed.Modifier alignment = unnamed.EmptyModifier.INSTANCE;
                    unnamed.TypographyTokens paddingTokens = unnamed.ThemePresets.PADDING;

                    // Holds startTime, the reference point, not the current time.
                    final long now = startTime;

                    // Weight 1.0 is applied first, then the theme padding.
                    unnamed.Modifier retryModifier = unnamed.ScrollHelper.padding(unnamed.DefaultDensity.weight(alignment, 1.0f), paddingTokens);

                    // The theme highlight at 14% alpha becomes the background in
                    // ModifierUtils.SHAPE, and the result is then inset by 14, 4, 4 and 4.
                    unnamed.Modifier finalBg = unnamed.ModifierUtils.inset(unnamed.ModifierKt.background(unnamed.ColorValue.withAlpha(0.14f, unnamed.ThemePresets.getCurrentTheme().highlight), retryModifier, unnamed.ModifierUtils.SHAPE), 14.0f, 4.0f, 4.0f, 4.0f);
                    unnamed.VerticalAlignment keyObj = unnamed.CompositionKeys.verticalAlignment;
                    // Row measure policy built from the shared row arrangement and vertical
                    // alignment.
                    unnamed.RowPolicy rootState = unnamed.RowLayout.measurePolicy(unnamed.CloseableKt.rowArrangement, keyObj, composer, 48);
                    // The long compound key hash is folded to an int so it can be stored on the
                    // node.
                    int compositeKeys = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap parentLocals = composer.currentCompositionLocalMap();
                    unnamed.Modifier mergedSpec = unnamed.CollectionUtils2.materializeModifier(composer, finalBg);
                    unnamed.Logger.DEFAULT.getClass();
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(unnamed.LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // These node setters must run after the node is created or reused and before
                    // any children are emitted.
                    unnamed.ComposerHelpers.set(unnamed.CompositionKeys.SET_MEASURE_POLICY, composer, rootState);
                    unnamed.ComposerHelpers.set(unnamed.CompositionKeys.SET_LOCAL_MAP, composer, parentLocals);
                    Integer hash = compositeKeys;
                    unnamed.ComposerHelpers.set(unnamed.CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hash);
                    unnamed.ComposerHelpers.checkNode(composer);
                    unnamed.ComposerHelpers.set(unnamed.CompositionKeys.SET_MODIFIER, composer, mergedSpec);
                    // Minutes since the last update, clamped at zero.
                    long currentTime = System.currentTimeMillis();
                    // Example: a difference of 7,500,000 ms gives 125 minutes. If startTime lies
                    // in the future, the difference is negative and is clamped to 0.
                    long elapsedMin = (currentTime - now) / 60000;
                    long normalizedValue = elapsedMin < 0 ? 0 : elapsedMin;
                    String retryMessage;
                    // Under 1 minute gives a fixed label, under 60 gives minutes, and under 1440
                    // gives whole hours (125 / 60 = 2). Anything else gives whole days (3000 /
                    // 1440 = 2).
                    if (normalizedValue < 1) {
                            retryMessage = "\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646";
                    } else if (normalizedValue < 60) {
                            // The decimal digits go through NumberFormatter.format before the
                            // suffix is appended.
                            retryMessage = (String) unnamed.NumberFormatter.format(String.valueOf(normalizedValue)).concat(" \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634");
                    } else if (normalizedValue < 1440) {
                            retryMessage = (String) unnamed.NumberFormatter.format(String.valueOf(normalizedValue / 60)).concat(" \u0633\u0627\u0639\u062a \u067e\u06cc\u0634");
                    } else {
                            retryMessage = (String) (unnamed.NumberFormatter.format(String.valueOf(normalizedValue / 1440)).concat(" \u0631\u0648\u0632 \u067e\u06cc\u0634"));
                    }

                    // Same prefix as kind 0 but a different suffix.
                    retryMessage = unnamed.Strings.concat("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a\u060c ",
                            retryMessage,
                            ". \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a\u061b \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627\u06cc \u062a\u0627\u0632\u0647\u200c\u062a\u0631 \u0648 \u0628\u0642\u06cc\u0647\u200c\u06cc \u0635\u0641\u062d\u0647\u200c\u0647\u0627 \u0628\u0639\u062f \u0627\u0632 \u0648\u0635\u0644 \u0634\u062f\u0646 \u0645\u06cc\u200c\u0622\u06cc\u0646\u062f.");
                    // The text style comes from the theme provided through the ThemeKey.LOCAL
                    // composition local.
                    unnamed.ThemeState themes = (unnamed.ThemeState) composer.consume(unnamed.ThemeKey.LOCAL);
                    unnamed.TextStyle textStyle = themes.bodySmall;
                    long currentTextColor = unnamed.ThemePresets.getCurrentTheme().accent;
                    unnamed.ClipRadiusElement clipShape = new unnamed.ClipRadiusElement(1.0f, true);
                    float clipValue = 0.0f;
                    float defaultWidth = 8.0f;
                    int clipFlag = 1;
                    unnamed.Modifier finalStyle = unnamed.ModifierUtils.clipShape(clipShape, clipValue, defaultWidth, clipFlag);
                    int skippableExample = 0;
                    int snackbarTheme = 0;
                    int networkStatus = 131064;
                    unnamed.TextComposable.draw(retryMessage, finalStyle, currentTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, snackbarTheme, skippableExample, networkStatus);

                    // Second remembered slot of this branch, created once just like in kind 0.
                    Object existing = composer.rememberedValue();
                    if (existing == DefaultSpecHolder.instance) {
                        existing = new unnamed.CounterAction(scope, 13);
                        composer.updateRememberedValue(existing);
                    }
                    // Fixed button label, wired to the remembered action.
                    unnamed.ScrollHelper.actionButton("دوباره", (unnamed.ActionCallback3) existing, null, 0L, false, composer, 54, 28);
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired.
                    composer.end(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;}
        }
    }
}
