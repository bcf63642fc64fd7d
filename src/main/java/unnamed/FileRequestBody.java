package unnamed;

import android.content.Context;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body streamed from a file the user picked (a content: or file: URI), so a large video
 * is uploaded without being held in memory. Each write opens the URI again, so a retried call
 * sends the whole file once more.
 */
public final class FileRequestBody extends RequestBody {
    private final MotionFile file;
    private final Context context;

    public FileRequestBody(MotionFile file, Context context) {
        this.file = file;
        this.context = context;
    }

    /** The file's MIME type; none when it is unknown or malformed. */
    @Override
    public MediaType contentType() {
        return this.file.mime == null ? null : MediaType.parse(this.file.mime);
    }

    /** The size the picker reported, or -1 (unknown, sent chunked) when it gave none. */
    @Override
    public long contentLength() {
        return this.file.size > 0L ? this.file.size : -1L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream input = this.context.getContentResolver().openInputStream(this.file.uri);
        if (input == null) {
            throw new FileNotFoundException("cannot open " + this.file.uri);
        }
        try (Source source = Okio.source(input)) {
            sink.writeAll(source);
        }
    }
}
