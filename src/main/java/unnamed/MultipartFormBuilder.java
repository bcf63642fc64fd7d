package unnamed;

import okhttp3.RequestBody;
import unnamed.http.PaintState;

/**
 * The multipart form builder ({@link PaintState}) under the name the video post builds its form
 * with; a file part goes in by {@link #addFilePart}.
 */
public final class MultipartFormBuilder extends PaintState {
    /** defaults is the left-out-arguments mask of the calling form (all of them). */
    public MultipartFormBuilder(int defaults) {
        super(defaults);
    }

    /** Adds a file part: its field name, file name and body. */
    public MultipartFormBuilder addFilePart(String name, String fileName, RequestBody body) {
        addPart(name, fileName, body);
        return this;
    }
}
