/*
 * Starts one of two background jobs when invoked, chosen by the variant each constructor sets.
 * Each branch checks a guard, sets a loading or busy flag to true and clears a pending or error
 * state. It then launches a LaunchTaskBody in the stored scope and hands it the shared state
 * holders, through which the job reports back. invoke returns Unit at once and does not wait for
 * the job.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

public final class SuspendLaunchTask implements ActionCallback3 {
    /**
     * Shared slots whose types differ per variant: source is a SelectedItem for variant 0 and a
     * Store for variant 1, and callback is an ActionCallback3 or a Counter.
     */
    public final Object source;
    public final Object item;
    public final MutableState pendingState;
    public final MutableState listState;
    public final MutableState statusState;
    public final Object options;
    public final Object entries;
    public final Object callback;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState errorState;
    public final ApiClient apiClient;
    public final MutableState resultState;
    public final int variant;
    public final String text;

    /**
     * Variant 1 is guarded by the busy flag and by text, and holds its options and entries as
     * MutableState.
     */
    public SuspendLaunchTask(String text, CoroutineScope scope, MutableState busyState, MutableState errorState, ApiClient apiClient, Store source, ItemSnapshot item, MutableState resultState, MutableState pendingState, MutableState listState, MutableState statusState, MutableState options, MutableState entries, Counter callback) {
        variant = 1;
        this.text = text;
        this.scope = scope;
        this.busyState = busyState;
        this.errorState = errorState;
        this.apiClient = apiClient;
        this.source = source;
        this.item = item;
        this.resultState = resultState;
        this.pendingState = pendingState;
        this.listState = listState;
        this.statusState = statusState;
        this.options = options;
        this.entries = entries;
        this.callback = callback;
    }

    /**
     * Variant 0 uses item as the loading flag and passes the JobOptions, text and entries list to
     * the job directly.
     */
    public SuspendLaunchTask(SelectedItem source, LaunchScope scope, StateValue item, StateValue pendingState, ApiClient apiClient, JobOptions options, String text, ArrayList entries, ActionCallback3 callback, MutableState busyState, StateValue listState, StateValue errorState, MutableState resultState, StateValue statusState) {
        variant = 0;
        this.source = source;
        this.scope = scope;
        this.item = item;
        this.pendingState = pendingState;
        this.apiClient = apiClient;
        this.options = options;
        this.text = text;
        this.entries = entries;
        this.callback = callback;
        this.busyState = busyState;
        this.listState = listState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.statusState = statusState;
    }

    /**
     * Casts the slots by variant, so slots of other types than the constructor for that variant
     * stores fail with ClassCastException.
     */
    @Override // unnamed.ActionCallback3
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object entries = this.entries;
        Object options = this.options;
        Object item = this.item;
        Object source = this.source;
        CoroutineScope scope = this.scope;
        switch (variant) {
            case 0:
                SelectedItem selectedItem = (SelectedItem) source;
                StateValue loadingState = (StateValue) item;
                StateValue pendingState = (StateValue) this.pendingState;
                JobOptions jobOptions = (JobOptions) options;
                ArrayList arrayList = (ArrayList) entries;
                ActionCallback3 actionCallback3 = (ActionCallback3) callback;
                StateValue listState = (StateValue) this.listState;
                StateValue statusState = (StateValue) this.statusState;
                // With no selected item nothing happens. Otherwise the loading flag is set and the
                // pending value cleared before launch is called.
                if (selectedItem != null) {
                    loadingState.setValue(Boolean.TRUE);
                    pendingState.setValue(null);
                    CoroutineBuildersKt.launch(scope, null, new LaunchTaskBody(apiClient, jobOptions, text, arrayList, selectedItem, actionCallback3, this.busyState, listState, this.errorState, resultState, pendingState, statusState, loadingState, null), 3);
                }
                return unit;
            default:
                Store store = (Store) source;
                ItemSnapshot itemSnapshot = (ItemSnapshot) item;
                MutableState optionsState = (MutableState) options;
                MutableState entriesState = (MutableState) entries;
                Counter counter = (Counter) callback;
                MutableState busy = this.busyState;
                // Launches only while busy is false and text is null. Setting busy to true before
                // launching makes any later invoke return without launching for as long as busy
                // stays true. Clearing errorState drops the value left by an earlier run.
                if (!((Boolean) busy.getValue()).booleanValue() && this.text == null) {
                    busy.setValue(Boolean.TRUE);
                    MutableState error = this.errorState;
                    error.setValue(null);
                    CoroutineBuildersKt.launch(scope, null, new LaunchTaskBody(apiClient, store, itemSnapshot, resultState, this.pendingState, this.listState, this.statusState, optionsState, entriesState, error, counter, busy, null), 3);
                }
                return unit;
        }
    }
}
