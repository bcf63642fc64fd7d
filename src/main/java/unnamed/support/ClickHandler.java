package unnamed.support;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.Callback3;
import unnamed.Counter;

/**
 * The new-ticket form's sent ticket (ScreenContentLambda mode 0): the form closes, the list loads
 * again (the counter's step) and the new ticket's thread opens (its id).
 */
public final class ClickHandler implements Callback3 {
    public final MutableState formOpen;
    public final Counter reload;
    public final MutableState selected;

    public ClickHandler(MutableState formOpen, Counter reload, MutableState selected) {
        this.formOpen = formOpen;
        this.reload = reload;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object ticketId) {
        formOpen.setValue(Boolean.FALSE);
        reload.set(reload.get() + 1);
        selected.setValue(ticketId);
        return Unit.INSTANCE;
    }
}
