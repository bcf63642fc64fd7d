package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * What a {@link ResultLauncher} asks for and how it reads the answer: content of a MIME type
 * (kind 0, answered with the picked Uri or null), a document of one of several MIME types (kind
 * 1, the same answer) or a runtime permission (kind 3, answered with whether it was granted).
 */
public class PickContentContract {
    public static final int GET_CONTENT = 0;
    public static final int OPEN_DOCUMENT = 1;
    public static final int REQUEST_PERMISSION = 3;

    public final int kind;

    /** The second argument is false wherever the app builds a contract; it takes no part. */
    public PickContentContract(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Whether the launch asks for a permission instead of starting an activity. */
    public final boolean asksPermission() {
        return kind == REQUEST_PERMISSION;
    }

    /**
     * The picker to start: a MIME type such as "image/*" for get content, an array of MIME types
     * for open document.
     */
    public Intent createIntent(Object input) {
        if (kind == OPEN_DOCUMENT) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    /** The picked Uri; null when the picker was cancelled or gave nothing. */
    public Object parseResult(int resultCode, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        return resultCode == Activity.RESULT_OK ? uri : null;
    }

    /** Granted only when the one asked permission was granted; a dismissed request is a denial. */
    public Object parseGrants(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
