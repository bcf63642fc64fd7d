package unnamed;

import kotlin.Unit;

/** The tool picker's choice (kind 16): selects the tool's key, then closes the sheet. */
public final class SuspendAction implements Callback3 {
    private final int kind;
    private final Callback3 onSelect;
    private final ActionCallback3 onClose;

    public SuspendAction(int kind, Callback3 onSelect, ActionCallback3 onClose) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object key) {
        onSelect.invoke(key);
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
