package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What runs when a sheet's settle after a drag ends ({@link TaskRunner3} case 19, kind 1): a sheet
 * that settled hidden tells its owner it was dismissed.
 */
public final class CompletionLambda implements Function1<Throwable, Unit> {
    public final SliderAnimator sheetState;
    public final ActionCallback3 onDismiss;
    public final int kind;

    public CompletionLambda(SliderAnimator sheetState, ActionCallback3 onDismiss, int kind) {
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (!sheetState.isVisible()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
