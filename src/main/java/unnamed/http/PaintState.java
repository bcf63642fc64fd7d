package unnamed.http;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ConcurrencyLimiter;
import unnamed.MediaTypes;
import unnamed.MultipartForm;

/**
 * Builds a multipart request body part by part (the uploads of CoroutineTask): form fields and
 * files under a random boundary, sent as the type set with {@link #setType}.
 */
public class PaintState {
    private final String boundary = UUID.randomUUID().toString();
    private final List<MultipartBody.Part> parts = new ArrayList<>();
    private MediaTypes type = MultipartForm.MIXED;

    /** defaults is the left-out-arguments mask of the calling form (all of them). */
    public PaintState(int defaults) {
    }

    public PaintState setType(MediaTypes type) {
        this.type = type;
        return this;
    }

    /** Adds a plain form field. */
    public PaintState addFormField(String name, String value) {
        parts.add(MultipartBody.Part.createFormData(name, value));
        return this;
    }

    /** Adds a file part: its field name, file name and bytes. */
    public PaintState addPart(String name, String fileName, RequestBody body) {
        parts.add(MultipartBody.Part.createFormData(name, fileName, body));
        return this;
    }

    /** The body of the parts added so far. */
    public MultipartForm build() {
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        return new MultipartForm(ConcurrencyLimiter.fromUtf8(boundary), type, new ArrayList<>(parts));
    }
}
