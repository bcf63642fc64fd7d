package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on an item of the session list (ReferralContent kind 0, kind 0 here): the last outcome is
 * cleared and the host's callbacks open the item under the list's label.
 */
public final class ItemClickAction implements ValueCallback {
    public final SessionCallbacks callbacks;
    public final ApiClient api;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState result;
    public final MutableState selected;
    public final CoroutineScope scope;
    public final String label;
    public final int kind;

    public ItemClickAction(SessionCallbacks callbacks, ApiClient api, MutableState busy, MutableState error, MutableState result,
            MutableState selected, CoroutineScope scope, String label, int kind) {
        this.callbacks = callbacks;
        this.api = api;
        this.busy = busy;
        this.error = error;
        this.result = result;
        this.selected = selected;
        this.scope = scope;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        error.setValue(null);
        selected.setValue(item);
        callbacks.open(item, label);
        return Unit.INSTANCE;
    }
}
