package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content in a window of its own over the screen: an android {@link Dialog} whose
 * content view is a {@link ComposeHostView} that sees the calling composition's locals. The window
 * is shown while the call stays in the composition and closed when it leaves; back or a touch
 * outside calls onDismiss.
 */
public final class DialogWindow {
    private static final int DIALOG_KEY = 1403867500;
    private static final int ALERT_KEY = 1403867501;
    /** Puts a row's children at its end edge. */
    private static final Function2 AT_END = (remaining, direction) -> remaining;

    private DialogWindow() {
    }

    /** Shows the content in a dialog window; each recomposition hands the window the new content. */
    public static void dialog(Function0 onDismiss, ComposableContent content, Composer composer) {
        dialog(onDismiss, content, false, composer);
    }

    /**
     * Shows the content in a dialog window, as large as its content or, with fullScreen, over the
     * whole screen without the window's own dimming (the content draws its scrim itself).
     */
    public static void dialog(Function0 onDismiss, ComposableContent content, boolean fullScreen, Composer composer) {
        dialog(onDismiss, content, fullScreen, true, composer);
    }

    /** {@link #dialog(Function0, ComposableContent, boolean, Composer)}; a touch outside closes it only with outsideDismisses. */
    public static void dialog(Function0 onDismiss, ComposableContent content, boolean fullScreen, boolean outsideDismisses, Composer composer) {
        composer.startReplaceableGroup(DIALOG_KEY);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        LocalsMap locals = composer.currentCompositionLocalMap();
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new Holder(context, fullScreen);
            composer.updateRememberedValue(remembered);
        }
        ((Holder) remembered).update(onDismiss, locals, content);
        ((Holder) remembered).dialog.setCanceledOnTouchOutside(outsideDismisses);
        composer.endReplaceableGroup();
    }

    /** The window and its host, shown once remembered and closed once forgotten. */
    static final class Holder implements RememberObserver {
        final Dialog dialog;
        final ComposeHostView host;
        final boolean fullScreen;
        Function0 onDismiss;

        Holder(Context context, boolean fullScreen) {
            this.fullScreen = fullScreen;
            host = new ComposeHostView(context);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(host);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnCancelListener(ignored -> {
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            });
        }

        LocalsMap locals;
        ComposableContent content;
        /** Whether the window is open; content given before that is composed when it opens. */
        boolean shown;

        /**
         * Takes the content of this composition of the call. The window's own composition runs
         * after the caller's: when the window opens, or else from the main looper.
         */
        void update(Function0 onDismiss, LocalsMap locals, ComposableContent content) {
            this.onDismiss = onDismiss;
            this.locals = locals;
            this.content = content;
            if (shown) {
                host.post(this::apply);
            }
        }

        private void apply() {
            if (shown) {
                host.setParentCompositionContext(locals);
                host.setContent(content);
            }
        }

        @Override
        public void onRemembered() {
            shown = true;
            apply();
            dialog.show();
            Window window = dialog.getWindow();
            if (fullScreen && window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        @Override
        public void onForgotten() {
            close();
        }

        @Override
        public void onAbandoned() {
            close();
        }

        private void close() {
            shown = false;
            dialog.dismiss();
            if (host.getComposition() != null) {
                host.getComposition().dispose();
            }
        }
    }

    /**
     * An alert dialog: a card in the container colour (the theme's card colour when 0) and the
     * shape (large corners when null) holding the title, the text and a row of the dismiss and
     * confirm buttons at its end, in a {@link #dialog} window. The other colours and the window
     * properties are left to the theme.
     */
    public static void alertDialog(Function0 onDismiss, ComposableContent confirmButton, Modifier modifier,
            ComposableContent dismissButton, ComposableContent title, ComposableContent text, ShapeParams shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        ShapeParams cardShape = shape != null ? shape : ThemePresets.largeShape;
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        ComposableContent card = new ComposableContent(ALERT_KEY, false, (Function2) (next, ignored) -> {
            Composer c = (Composer) next;
            long fill = containerColor != 0L && ColorValue.isSpecified(containerColor)
                    ? containerColor : ThemePresets.getCurrentTheme().card;
            Modifier chain = PaddingKt.padding(ModifierKt.background(ModifierKt.clip(base, cardShape), fill, cardShape),
                    24f);
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(new SpacedArrangement(16f, true, null),
                    HorizontalAlignment.START, c, 0), chain);
            optional(title, c, 1);
            // The text takes what the title and buttons leave (weighted, not filled), so a tall text
            // never pushes the buttons out of the card.
            ComposerHelpers.startLayout(c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                    PermissionChecker.weighted(EmptyModifier.INSTANCE, 1f, false));
            optional(text, c, 2);
            c.endNode();
            ComposerHelpers.startLayout(c, RowLayout.measurePolicy(new SpacedArrangement(8f, true, AT_END),
                    VerticalAlignment.CENTER_VERTICALLY, c, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
            optional(dismissButton, c, 3);
            optional(confirmButton, c, 4);
            c.endNode();
            c.endNode();
            return Unit.INSTANCE;
        });
        dialog(onDismiss, card, composer);
    }

    /** Composes a part that may be left out, in its own group so leaving it out keeps slots in step. */
    private static void optional(ComposableContent part, Composer composer, int key) {
        composer.startReplaceGroup(part != null ? key : -key);
        if (part != null) {
            part.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
