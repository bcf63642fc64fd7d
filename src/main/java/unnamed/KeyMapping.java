package unnamed;

import android.view.KeyEvent;

/** The text commands that key presses stand for. */
public final class KeyMapping {
    /** Ctrl+X cut, Ctrl+C copy, Ctrl+V paste and Ctrl+A select all, on the key going down; null for any other press. */
    public ToolbarCommands s(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || !event.isCtrlPressed()) {
            return null;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_X:
                return ToolbarCommands.CUT;
            case KeyEvent.KEYCODE_C:
                return ToolbarCommands.COPY;
            case KeyEvent.KEYCODE_V:
                return ToolbarCommands.PASTE;
            case KeyEvent.KEYCODE_A:
                return ToolbarCommands.SELECT_ALL;
            default:
                return null;
        }
    }
}
