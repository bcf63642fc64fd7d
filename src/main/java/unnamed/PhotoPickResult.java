package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;

/**
 * The image picker's answer for a motion template's photo slot: the slot whose pick started it
 * (held in pendingSlot, emptied on every answer, so a cancelled pick only clears it) gets the
 * photo, shown at once and read for the retouch off the main thread.
 */
public final class PhotoPickResult implements Callback3 {
    private final MutableState2 pendingSlot;
    private final Context context;
    private final EditorState editor;

    public PhotoPickResult(MutableState2 pendingSlot, Context context, EditorState editor) {
        this.pendingSlot = pendingSlot;
        this.context = context;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object picked) {
        String slot = (String) pendingSlot.getValue();
        pendingSlot.setValue(null);
        if (picked != null && slot != null) {
            Uri uri = (Uri) picked;
            editor.photoChanges.put(slot, uri);
            Callback3 keep = image -> {
                if (image != null) {
                    editor.photoData.put(slot, (ImageData) image);
                }
                return Unit.INSTANCE;
            };
            lv2.H(AppScope.INSTANCE, null, new MultiActionSuspendLambda(context, uri, keep, new StateValue(Boolean.FALSE), null, 9), 3);
        }
        return Unit.INSTANCE;
    }
}
