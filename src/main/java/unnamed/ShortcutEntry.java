package unnamed;

import android.content.pm.ShortcutInfo;

/** One launcher shortcut of the app: its id and the platform shortcut built for it. */
public final class ShortcutEntry {
    public final String id;
    public final ShortcutInfo info;

    public ShortcutEntry(String id, ShortcutInfo info) {
        this.id = id;
        this.info = info;
    }
}
