package unnamed;

import android.media.MediaFormat;

/**
 * Observes the format of each video frame about to be rendered, after the main listener.
 */
public interface FormatObserver {
    void onOutputFormat(long presentationTimeUs, long releaseTimeNs, FormatHolder format, MediaFormat mediaFormat);
}
