/*
 * Unpacks a selection range, checks it against the text, then appends one explicit
 * ACTION_PROCESS_TEXT intent per resolved handler to the host's sink; a bad range adds nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Adds the text-processing activities (ACTION_PROCESS_TEXT) to a selection's context menu, each
 * as an intent that carries the selected text.
 */
public final class TextOverlays {
    private TextOverlays() {
    }

    public static void apply(ShareSheetHost host, Context context, boolean enabled, CharSequence text, long range) {
        // Start is the high 32 bits and end the low 32, so 0x0000000300000007 selects characters 3
        // to 6.
        int start = (int) (range >> 32);
        int end = (int) range;
        if (start < 0 || end > text.length() || start >= end) {
            return;
        }
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(query, 0)) {
            // Pinned to this one activity; marked read-only when editing is off.
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(start, end))
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !enabled);
            host.sink.add(intent);
        }
    }
}
