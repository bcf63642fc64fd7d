package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A host view whose content is its own composable {@link #Content} (Compose's AbstractComposeView):
 * composed into the view when it is attached to a window, if
 * {@link #getShouldCreateCompositionOnAttachedToWindow} says so, or when {@link #createComposition} is called.
 */
public abstract class ComposeViewBase extends ComposeHostView {
    private static final int CONTENT_KEY = 576708318;

    public ComposeViewBase(Context context) {
        super(context);
    }

    /** The view's content. */
    public abstract void Content(int changed, Composer composer);

    /** Whether attaching the view to a window composes its content. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    /** Composes {@link #Content} into the view. */
    public void createComposition() {
        setContent(new ComposableContent(CONTENT_KEY, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            Content(((Number) changed).intValue(), (Composer) composer);
            return Unit.INSTANCE;
        }));
    }
}
