/*
 * View that invokes the composable held in its content state, which starts as
 * DefaultContents.INITIAL_CONTENT. getDialogWindow exposes the Window given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class WindowDialogLayout extends ComposeViewBase {
    public boolean shouldCreateComposition;
    public final Window window;
    public final StateValue content;

    public WindowDialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = ComposerHelpers.mutableStateOf(DefaultContents.INITIAL_CONTENT);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(576708319);
        // Ors 4 into the incoming flags when the composer reports this view changed, else 2. The
        // second argument to shouldExecute is false only when the low two bits read exactly 2.
        // Example: changed 0 with no change gives dirty 2, which passes false.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Action2) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recompose this content with the same change flags.
            scope.block = (next, ignored) -> { Content(changed, (Composer) next); return kotlin.Unit.INSTANCE; };
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    /** The dialog's window (the platform's View has a hidden getWindow of another type). */
    public final Window getDialogWindow() {
        return window;
    }
}
