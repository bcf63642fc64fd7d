/*
 * Coroutine body that switches a screen to its edit tab. It copies data from an EditTarget into
 * the selected-item state, clears the dialog state, empties the query and sets the tab to
 * "__edit". caseIndex chooses which data is copied: 0 uses the target's entry, and any other value
 * wraps its image and collection in a ValuePair. invoke builds a fresh instance through create and
 * runs invokeSuspend on it. Nothing suspends, so each run completes in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class EditEffect extends SuspendLambda implements SuspendFunction {
    /**
     * Selects the branch in create and invokeSuspend. Any value other than 0 behaves like 1.
     */
    public final int caseIndex;
    public final EditTarget editTarget;
    public final MutableState selectedItem;
    public final MutableState dialogState;
    public final MutableState queryState;
    public final MutableState tabState;

    public EditEffect(EditTarget editTarget, MutableState selectedItem, MutableState dialogState, MutableState queryState, MutableState tabState, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.editTarget = editTarget;
        this.selectedItem = selectedItem;
        this.dialogState = dialogState;
        this.queryState = queryState;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
            default:
                // Both labels share one path: a new instance bound to the given continuation is
                // created and run with Unit as its resumed result.
                return ((EditEffect) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int caseIndex = this.caseIndex;
        MutableState tabState = this.tabState;
        switch (caseIndex) {
            case 0:
                // The copy shares the same MutableState holders, so it writes to the same states
                // as this instance. The scope argument is not used.
                return new EditEffect(this.editTarget, this.selectedItem, dialogState, queryState, tabState, continuation, 0);
            default:
                return new EditEffect(this.editTarget, this.selectedItem, dialogState, queryState, tabState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        MutableState tabState = this.tabState;
        MutableState queryState = this.queryState;
        MutableState dialogState = this.dialogState;
        MutableState selectedItem = this.selectedItem;
        EditTarget editTarget = this.editTarget;
        switch (caseIndex) {
            case 0:
                // Rethrows if the resumed result holds a failure, before any state is touched.
                ResultUtils.throwOnFailure(result);
                // If the target or its entry is null, none of the four states change.
                if (editTarget != null) {
                    EditEntry entry = editTarget.entry;
                    if (entry != null) {
                        selectedItem.setValue(entry);
                        dialogState.setValue(null);
                        queryState.setValue("");
                        tabState.setValue("__edit");
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                if (editTarget != null) {
                    String image = editTarget.image;
                    // Only image must be non-null. collection is not checked and goes into the
                    // pair as it was read.
                    if (image != null) {
                        String collection = editTarget.collection;
                        selectedItem.setValue(new ValuePair(image, collection));
                        dialogState.setValue(null);
                        queryState.setValue("");
                        tabState.setValue("__edit");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
