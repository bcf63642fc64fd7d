/*
 * An OkHttp request body that streams media from a supplied InputStream and reports how much has
 * been written. contentLength returns the length given at construction. contentType falls back to
 * an mp4 type when the MIME type is blank. writeTo copies the stream into the sink and passes the
 * fraction written to progressListener.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class StreamDataSource extends RequestBody {
    public final ActionCallback3 streamProvider;
    public final String mimeType;
    public final String mediaType;
    public final long length;
    public final ScrollRunnable progressListener;

    public StreamDataSource(String mimeType, String mediaType, long length, ActionCallback3 streamProvider, ScrollRunnable scrollRunnable) {
        this.mimeType = mimeType;
        this.mediaType = mediaType;
        this.length = length;
        this.streamProvider = streamProvider;
        this.progressListener = scrollRunnable;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        String mimeType = this.mimeType;
        if (StringChecksKt.isBlank(mimeType)) {
            // A blank MIME type becomes audio/mp4 when mediaType is exactly "audio", and video/mp4
            // for any other mediaType.
            mimeType = this.mediaType.equals("audio") ? "audio/mp4" : "video/mp4";
        }
        MediaType.Companion companion = MediaType.Companion;
        return companion.parse(mimeType);
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            // A new stream is requested from streamProvider on every writeTo call. It must be an
            // InputStream, because the loop casts it to one.
            Closeable closeable = (Closeable) this.streamProvider.invoke();
            Throwable error;
            try {
                ScrollRunnable scrollRunnable = this.progressListener;
                byte[] buffer = new byte[65536];
                long total = 0;
                while (true) {
                    InputStream inputStream = (InputStream) closeable;
                    int read = inputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the copy.
                    if (read <= 0) {
                        break;
                    }
                    sink.write(buffer, 0, read);
                    total += read;
                    long length = this.length;
                    if (length > 0) {
                        // Progress is reported only for a positive length and is capped at 1. With
                        // length 100000 and two full 65536-byte reads, the second report is 131072
                        // / 100000, clamped to 1.0.
                        float progress = ((float) total) / ((float) length);
                        if (progress > 1.0f) {
                            progress = 1.0f;
                        }
                        scrollRunnable.invoke(progress);
                    }
                }
                error = null;
            } catch (Throwable th) {
                error = th;
            }
            // The stream is closed on both paths. On failure, closeFinally receives the error
            // before the error propagates.
            if (error == null) {
                ErrorMapper.closeFinally(closeable, null);
                return;
            }
            try {
                throw error;
            } finally {
                ErrorMapper.closeFinally(closeable, error);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
