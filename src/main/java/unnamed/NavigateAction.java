package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A chat menu item that opens another screen over the chat (kind 7: the voice call): hides the
 * keyboard (when there is one), closes the menu and shows the screen.
 */
public final class NavigateAction implements ActionCallback3 {
    public final cv3 keyboard;
    public final MutableState menuOpen;
    public final MutableState shown;
    public final int kind;

    public NavigateAction(Object keyboard, Object menuOpen, Object shown, int kind) {
        this.keyboard = (cv3) keyboard;
        this.menuOpen = (MutableState) menuOpen;
        this.shown = (MutableState) shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (keyboard != null) {
            keyboard.hide();
        }
        menuOpen.setValue(Boolean.FALSE);
        shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
