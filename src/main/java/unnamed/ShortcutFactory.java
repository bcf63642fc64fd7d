package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

/** Builds the app's launcher shortcuts. */
public final class ShortcutFactory {
    /** The activity that reads the shortcut's "open" extra. */
    public static final String MAIN_ACTIVITY = "ir.evritix.app.MainActivity";

    private ShortcutFactory() {
    }

    /**
     * A shortcut with the given id whose label and icon are the string and drawable resources;
     * it opens the main activity with the extra {@code open} set to the given route value (for
     * example "chat" or "make:image").
     */
    public static ShortcutEntry createShortcut(Context context, String id, int labelRes, int iconRes, String open) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName(context, MAIN_ACTIVITY)
                .putExtra("open", open)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String label = context.getString(labelRes);
        ShortcutInfo info = new ShortcutInfo.Builder(context, id)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(Icon.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        return new ShortcutEntry(id, info);
    }
}
