package unnamed;

import kotlin.math.MathKt;

/**
 * Small checks and number steps that list building, layout and value display share; the rounding
 * is Kotlin's (halves away from zero, large values clamped).
 */
public final class ListHelper {
    /** The ruler a layout puts at its end edge (its width), for the content placed inside. */
    public static final Ruler offsetKey = new Ruler("end");
    /** The ruler a layout puts at its start edge (0), for the content placed inside. */
    public static final Ruler alphaKey = new Ruler("start");

    private ListHelper() {
    }

    /**
     * Returns {@code value} when it is zero or more; a negative one is a caller's mistake and
     * fails with the parameter's name in the message.
     */
    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The nearest whole pixel, e.g. 12.5 → 13; layout places nodes at whole pixels. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The nearest whole number of a shown value, e.g. 0.456 × 100 → 46. */
    public static long round(double value) {
        return MathKt.roundToLong(value);
    }

    /**
     * Puts the text on the platform clipboard as a plain-text clip, for the copy actions of
     * replies, prompts and subtitles.
     */
    public static void copyToClipboard(android.content.Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
    }

    /**
     * Sets {@code state} to whether the clipboard holds a clip to paste, so a paste action shows
     * only when there is something to paste. It asks only whether a clip is there (not its content,
     * which would tell the user that the app read the clipboard); with no clipboard, or when the
     * system refuses the question, there is nothing to paste.
     */
    public static void syncClipboard(android.content.ClipboardManager clipboard,
            androidx.compose.runtime.MutableState state) {
        boolean hasClip;
        try {
            hasClip = clipboard != null && clipboard.hasPrimaryClip();
        } catch (RuntimeException refused) {
            hasClip = false;
        }
        state.setValue(hasClip);
    }

    /**
     * One row of a list: the text across the width in the body style; a tap calls onClick. Bit 1
     * of defaults leaves the modifier out; enabled (true when left out by bit 2) off greys the
     * text and ignores taps.
     */
    public static void ListItem(String text, Modifier modifier, boolean enabled, ActionCallback3 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1403867610);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
        boolean active = (defaults & 4) != 0 || enabled;
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier row = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(base), active, text, null,
                onClick, 0), 16f, 12f);
        TextComposable.text(text, row, active ? theme.textPrimary : theme.textMuted, 0L, null, null, 0L, null, 0L, 2,
                false, 1, 0, style, composer, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            ListItem(text, modifier, enabled, onClick, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1),
                    defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** {@link AnimationSpecs#tween} under the name the tool panel and the switch's transitions call. */
    public static DelayedEasing tween(int durationMillis, int defaults, EasingCurve easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }

    /** {@link AnimationSpecs#tween} under the name the assistant's icons call. */
    public static DelayedEasing tweenSpec(int durationMillis, int defaults, EasingCurve easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }

    /** {@link AnimationSpecs#tween} under the name a switch's content transform calls. */
    public static DelayedEasing defaults(int durationMillis, int defaults, EasingCurve easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }

    /** The login screen's email sign-in; see {@link LoginScreenKt#emailLogin}. */
    public static void emailLogin(ApiClient api, kotlinx.coroutines.CoroutineScope scope, ActionCallback3 onLoggedIn,
            androidx.compose.runtime.MutableState email, androidx.compose.runtime.MutableState password,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState sending,
            androidx.compose.runtime.MutableState otpShown, androidx.compose.runtime.MutableState otp,
            androidx.compose.runtime.MutableState emailError, androidx.compose.runtime.MutableState passwordError,
            androidx.compose.runtime.MutableState emailForm, androidx.compose.runtime.MutableState telegramLogin, Counter resendTimer) {
        LoginScreenKt.emailLogin(api, scope, onLoggedIn, email, password, error, sending, otpShown, otp, emailError, passwordError,
                emailForm, telegramLogin, resendTimer);
    }

    /** The login screen's run of another sign-in way; see {@link LoginScreenKt#runLogin}. */
    public static void runLogin(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sending,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState telegramLogin,
            androidx.compose.runtime.MutableIntState resendTimer, androidx.compose.runtime.MutableState email, androidx.compose.runtime.MutableState password,
            androidx.compose.runtime.MutableState code, androidx.compose.runtime.MutableState codeHint, GoogleSignInCoroutine block) {
        LoginScreenKt.runLogin(scope, sending, error, telegramLogin, resendTimer, email, password, code, codeHint, block);
    }

    /**
     * Shows content in a dialog window with the given options; dismissing it (back, or a tap
     * outside) runs onDismiss. changed and defaults are the caller's flags, which the window does
     * not need.
     */
    public static void renderToolbar(ActionCallback3 onDismiss, ToolbarOptions options, ComposableContent content,
            Composer composer, int changed, int defaults) {
        DialogWindow.dialog(onDismiss, content, options != null && options.fullScreen, composer);
    }

    /**
     * Studio's video tool, or with toolKey the model tool of that key (a "vt:" key without its
     * prefix), under the tool panel's header; see {@link VideoScreenKt#videoScreen}. draft is a
     * video draft or null; changed and defaults are the caller's flags, which the screen does not need.
     */
    public static void renderVideoScreen(ApiClient api, ContentStyle header, PromptDetails draft, String toolKey,
            Composer composer, int changed, int defaults) {
        VideoScreenKt.videoScreen(api, header, draft, toolKey, composer);
    }

    /** One analysed post's card; see {@link InstagramToolKt#postCard}. */
    public static void PostItem(PostStats post, Composer composer, int changed) {
        InstagramToolKt.postCard(post, composer);
    }

    /**
     * A list entry: its icon (none when painter is null), text, and first and second as two lines under
     * it; a tap on the entry runs onClick, one on the icon hands text to onIcon. changed and defaults
     * are the caller's flags, which the entry does not need.
     */
    public static void display(String text, Callback3 onIcon, String first, String second, Source painter,
            ActionCallback3 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1873205431);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(12f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(modifier != null ? modifier
                : EmptyModifier.INSTANCE), true, text, null, onClick, 0), 16f, 10f));
        composer.startReplaceGroup(painter != null ? 1 : 0);
        if (painter != null) {
            ImageKt.Image(painter, text, ModifierKt.clickable(SizeModifiers.size(EmptyModifier.INSTANCE, 24f), true, text, null,
                    () -> onIcon.invoke(text), 0), theme.textSecondary, composer, 0);
        }
        composer.endReplaceGroup();
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                new WeightModifier(1f, true));
        TextComposable.text(text, EmptyModifier.INSTANCE, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                type.bodyMedium, composer, 0, 0, 0);
        for (String line : new String[] {first, second}) {
            composer.startReplaceGroup(line != null ? 1 : 0);
            if (line != null) {
                TextComposable.text(line, EmptyModifier.INSTANCE, theme.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        type.bodySmall, composer, 0, 0, 0);
            }
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = new BuilderLambda(text, onIcon, first, second, painter, onClick, modifier, changed, defaults);
    }

    /** A video's card with its open action ({@link VideoScreenKt#videoCard}); DispatchingLambda case 11 restarts it. */
    public static void bindItem(PendingItem item, ActionCallback3 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1457015233);
        VideoScreenKt.videoCard(item, onOpen, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            bindItem(item, onOpen, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The content in a dialog window ({@link DialogWindow#dialog}), which a tap outside or back dismisses; no modifier is used. */
    public static void content(ActionCallback3 onDismiss, Modifier modifier, ComposableContent content, Composer composer, int changed,
            int defaults) {
        DialogWindow.dialog(onDismiss, content, composer);
    }

    /** A scrolling column of the content, scrolled by state. */
    public static void list(Modifier modifier, ScrollState state, ContentStyle content, Composer composer, int changed) {
        composer.startReplaceGroup(-1670036566);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                ScrollModifiers.verticalScroll(modifier, state));
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
