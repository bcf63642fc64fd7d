package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A ticket row's tap in the support list (ScreenContentLambda mode 0, kind 4): its thread opens (the ticket's id). */
public final class ItemAction implements ActionCallback3 {
    public final int kind;
    public final ColumnHelper ticket;
    public final MutableState selected;

    public ItemAction(int kind, ColumnHelper ticket, MutableState selected) {
        this.kind = kind;
        this.ticket = ticket;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(ticket.id);
        return Unit.INSTANCE;
    }
}
