package unnamed;

import android.view.KeyEvent;

/** A key press as a key input modifier hands it on: the platform's event. */
public final class i02 {
    public final KeyEvent a;

    public i02(KeyEvent a) {
        this.a = a;
    }
}
