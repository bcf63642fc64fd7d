/*
 * Runs as a one-argument callback whose behaviour depends on kind, applying the incoming argument
 * to the captured target. Depending on kind it places a measured item, cancels an HTTP call, sets
 * a toggle flag, handles a copy key command, writes a string into state, cancels a timer's pending
 * continuation, or forwards a float array to a node. The no-argument constructor picks kind 2 with
 * no target, so invoke only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class ActionCallback implements Callback3 {
    /**
     * Selects the branch taken in invoke; any value outside 0 to 5 falls to the default branch.
     */
    public final int kind;
    public Object target;

    public ActionCallback() {
        this.kind = 2;
    }

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // Places the target at offset 0,0 within the scope passed in.
                CanvasScope.place((CanvasScope) obj, (MeasuredPlaceable) this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                ((okhttp3.Call) this.target).cancel();
                return Unit.INSTANCE;
            case 2:
                boolean z = ((Boolean) obj).booleanValue();
                ToggleState toggleState = (ToggleState) this.target;
                // A null target, as left by the no-argument constructor, makes this branch do
                // nothing.
                if (toggleState != null) {
                    toggleState.enabled = z;
                }
                return Unit.INSTANCE;
            case 3:
                i02 keyEvent = (i02) obj;
                im3 selection = (im3) this.target;

                ToolbarCommands command = ComposeVoiceUiHelpers.t.s(keyEvent.a);
                if (command == ToolbarCommands.COPY) {
                    selection.d();
                    handled = true;
                }
                // This branch returns a boxed Boolean rather than Unit: true only for the COPY
                // command, false for any other mapping.
                return handled;
            case 4:
                String str = (String) obj;
                // Throws NullPointerException when the argument is null, before the state is
                // written.
                str.getClass();
                MutableState onDismiss = (MutableState) this.target;
                Map map = SampleViewKt.sectionIcons;
                onDismiss.setValue(str);
                return Unit.INSTANCE;
            case 5:
                Throwable th2 = (Throwable) obj;

                RepeatingTimer repeatingTimer = (RepeatingTimer) this.target;
                CancellableContinuation pending = repeatingTimer.pending;
                if (pending != null) {
                    pending.cancel(th2);
                }
                // The field is cleared even when nothing was pending, so a later completion finds
                // no continuation to cancel.
                repeatingTimer.pending = null;
                return Unit.INSTANCE;
            default:
                float[] array = ((dd2) obj).a;
                h12 node = (h12) this.target;

                if (node.a0()) {
                    ItemsFetcher.I(node).N(node, array);
                }
                return Unit.INSTANCE;
        }
    }
}
