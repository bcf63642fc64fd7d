package unnamed.genjutsu;

import unnamed.MutableState2;
import unnamed.StateUtils;

/**
 * One photo of a genjutsu form: the picked image, the server's token once its upload has arrived
 * (trends/upload), and the refusal's message when the upload or the check failed.
 */
public final class PhotoSlot {
    public final ImageSource image;
    public final MutableState2 uploadedUrl = StateUtils.mutableStateOf(null);
    public final MutableState2 error = StateUtils.mutableStateOf(null);

    public PhotoSlot(ImageSource image) {
        this.image = image;
    }
}
