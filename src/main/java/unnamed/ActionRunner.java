/*
 * Wraps one of several UI actions as a zero-argument callback: the constructor chosen fixes the
 * selector, and invoke() switches on it to update Compose MutableState values and start coroutine
 * work in the held scope. The five fixed-selector constructors take the same seven arguments in
 * different orders and set the selector to 6, 0, 2, 5 or 4, while the eighth takes it explicitly.
 * The state fields are reused with different value types per branch, so each caller must supply
 * values that match the branch it selects. Each branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ActionRunner implements ActionCallback3 {
    // Selects which action invoke() performs.
    public final int state;
    /**
     * The MutableState slots mean different things per branch: enabledState holds a Boolean in
     * branch 1, a Long or null in branch 2 and a String in branch 5, and is handed straight into
     * the launched task in the others.
     */
    public final ApiClient context;
    public final MutableState enabledState;
    public final MutableState loadingState;
    public final MutableState positionState;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState errorState;

    /**
     * Fixes the selector at 6, which no case label matches, so invoke() runs the default branch.
     */
    public ActionRunner(ApiClient context, MutableState enabledState, MutableState loadingState, CoroutineScope scope, MutableState textState, MutableState positionState, MutableState errorState) {
        this.state = 6;
        this.context = context;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.textState = textState;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    /**
     * Selector 0: invoke() starts GoogleSignInCoroutine through SetKt.launchAction.
     */
    public ActionRunner(ApiClient context, MutableState enabledState, MutableState loadingState, MutableState textState, CoroutineScope scope, MutableState positionState, MutableState errorState) {
        this.state = 0;
        this.context = context;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        this.textState = textState;
        this.scope = scope;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    /**
     * Only constructor that takes the selector as an argument, and the only way to reach branches
     * 1 and 3, which no fixed-selector constructor picks.
     */
    public ActionRunner(CoroutineScope scope, MutableState enabledState, MutableState loadingState, ApiClient context, MutableState textState, MutableState positionState, MutableState errorState, int state) {
        this.state = state;
        this.scope = scope;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        this.context = context;
        this.textState = textState;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    /**
     * Selector 2: the branch that reads a Long from enabledState and starts PaymentPoller.
     */
    public ActionRunner(CoroutineScope scope, MutableState enabledState, MutableState loadingState, MutableState textState, ApiClient context, MutableState positionState, MutableState errorState) {
        this.state = 2;
        this.scope = scope;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
        this.textState = textState;
        this.context = context;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    /**
     * Selector 5: the branch that trims the String held in enabledState.
     */
    public ActionRunner(MutableState enabledState, ApiClient context, CoroutineScope scope, MutableState loadingState, MutableState textState, MutableState positionState, MutableState errorState) {
        this.state = 5;
        this.enabledState = enabledState;
        this.context = context;
        this.scope = scope;
        this.loadingState = loadingState;
        this.textState = textState;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    /**
     * Selector 4: the ResetTask branch that reports a fixed status message.
     */
    public ActionRunner(ApiClient context, MutableState enabledState, CoroutineScope scope, MutableState loadingState, MutableState textState, MutableState positionState, MutableState errorState) {
        this.state = 4;
        this.context = context;
        this.enabledState = enabledState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.textState = textState;
        this.positionState = positionState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                ApiClient context = this.context;
                MutableState state2 = this.enabledState;
                MutableState state3 = this.loadingState;
                MutableState state4 = this.textState;
                // textState goes both to launchAction and into the coroutine, so both work on the
                // same state object.
                SetKt.launchAction(this.scope, this.positionState, this.errorState, state4, new GoogleSignInCoroutine(context, state2, state3, state4, null));
                return unit;
            case 1:
                MutableState state5 = this.enabledState;
                // Two-step action: while enabledState is false the call only sets it to true, and
                // the polling task starts on a later call once it is already true. The cast and
                // unboxing need a non-null Boolean in that state.
                if (!((Boolean) state5.getValue()).booleanValue()) {
                    state5.setValue(Boolean.TRUE);
                } else {
                    Boolean bool = Boolean.TRUE;
                    MutableState state6 = this.loadingState;
                    // Loading is raised before launch is called, so it is already set when the
                    // task is handed over.
                    state6.setValue(bool);
                    CoroutineBuildersKt.launch(this.scope, null, new PollingTask(this.context, this.textState, state5, this.positionState, this.errorState, state6, null), 3);
                }
                return unit;
            case 2:
                Long l = (Long) this.enabledState.getValue();
                // A null Long means there is nothing to poll, and the call leaves every state
                // untouched.
                if (l != null) {
                    long longValue = l.longValue();
                    Boolean bool2 = Boolean.TRUE;
                    MutableState state7 = this.loadingState;
                    state7.setValue(bool2);
                    MutableState state8 = this.textState;
                    // textState is reset to null in the same step that raises loading, before
                    // PaymentPoller receives it.
                    state8.setValue((Object) null);
                    CoroutineBuildersKt.launch(this.scope, null, new PaymentPoller(this.context, longValue, this.positionState, this.errorState, state8, state7, null, 0), 3);
                }
                return unit;
            case 3:
                Boolean bool3 = Boolean.TRUE;
                MutableState state9 = this.enabledState;
                // enabledState is set to true and loadingState cleared to null before
                // ItemSelectionLoader is launched with both.
                state9.setValue(bool3);
                MutableState state10 = this.loadingState;
                state10.setValue((Object) null);
                CoroutineBuildersKt.launch(this.scope, null, new ItemSelectionLoader(this.context, this.textState, this.positionState, this.errorState, state10, state9, null, 1), 3);
                return unit;
            case 4:
                ApiClient context2 = this.context;
                ResetTask resetTask = new ResetTask(context2, this.enabledState, null, 0);
                CoroutineScope coroutineScope = this.scope;
                // The fixed message goes to runWithStatus along with the four status states;
                // branch 5 passes null in its place.
                ComposerHelpers.runWithStatus(coroutineScope, this.loadingState, this.textState, this.positionState, this.errorState, "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f", resetTask);
                return unit;
            case 5:
                // enabledState must hold a String here; surrounding whitespace is trimmed before
                // it is sent, while the state object itself is also handed to the task.
                String obj = StringChecksKt.trim((String) this.enabledState.getValue()).toString();
                SuspendTask suspendTask = new SuspendTask(this.context, obj, this.enabledState, null, 1);
                CoroutineScope coroutineScope2 = this.scope;
                ComposerHelpers.runWithStatus(coroutineScope2, this.loadingState, this.textState, this.positionState, this.errorState, (String) null, suspendTask);
                return unit;
            default:
                // Handles selector 6 and any other value not listed above.
                ComposableHelper.launchAction(this.scope, this.textState, this.positionState, this.errorState, new SuspendTask(this.context, this.enabledState, this.loadingState, null, 4));
                return unit;
        }
    }
}
