package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;

/**
 * The genjutsu form's video picker's answer: a picked video is uploaded for the own-video form in
 * scope (MediaActionContinuation case 0: its size and length checked against the catalog, its
 * progress and its error line on the form's states); nothing picked does nothing.
 */
public final class VideoPickedCallback implements Lambda1 {
    private final MediaActionContinuation upload;

    public VideoPickedCallback(CoroutineScope scope, TemplateCatalog catalog, ApiClient api, Context context,
            MutableState2 videoError, MutableState2 video, MutableState2 uploadProgress) {
        upload = new MediaActionContinuation(scope, catalog.config, api, context, (StateValue) video,
                (StateValue) uploadProgress, (StateValue) videoError);
    }

    @Override
    public Object invoke(Object uri) {
        return upload.invoke((Uri) uri);
    }
}
