/*
 * Opens the system content picker with multiple selection allowed and turns its answer into a list
 * of picked Uris. When several items come back, they are read from the clip data; a single pick
 * comes in the intent's data.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** The system's picker for up to {@link #maxItems} photos: its result is the list of picked Uris (empty when cancelled). */
public final class MultiImageContract extends PickContentContract {
    public final int maxItems;

    public MultiImageContract(int maxItems) {
        super(GET_CONTENT, true);
        this.maxItems = maxItems;
    }

    @Override
    public Intent createIntent(Object input) {
        return super.createIntent(input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Gives an empty list, never null.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Extra picks are dropped; with maxItems 3 and 5 picked, items 0 to 2 are kept.
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxItems; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
