package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A chat menu item that asks first (kind 9: delete the chat): closes the menu and shows the question. */
public final class BackAction implements ActionCallback3 {
    public final MutableState menuOpen;
    public final MutableState asked;
    public final int kind;

    public BackAction(MutableState menuOpen, MutableState asked, int kind) {
        this.menuOpen = menuOpen;
        this.asked = asked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        asked.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
