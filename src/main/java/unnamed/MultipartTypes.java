package unnamed;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * The multipart body types the app's uploads use.
 */
public final class MultipartTypes {
    private MultipartTypes() {
    }

    /** multipart/form-data: the type of every form upload to the API. */
    public static final MediaType FORM = MultipartBody.FORM;
}
