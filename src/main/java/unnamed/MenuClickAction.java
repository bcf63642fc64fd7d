package unnamed;

import kotlin.Unit;
import unnamed.textmenu.MenuAction;

/** A text context menu item tapped: runs its action with the menu's controller, which it may close. */
public final class MenuClickAction implements ActionCallback3 {
    public final MenuAction action;
    public final MenuController controller;

    public MenuClickAction(MenuAction action, MenuController controller) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        action.onClick.invoke(controller);
        return Unit.INSTANCE;
    }
}
