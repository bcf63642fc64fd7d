package unnamed;

import android.media.MediaFormat;

/**
 * Told about each video frame's format just before the frame is rendered.
 */
public interface OutputFormatListener {
    /**
     * Called with the presentation time and release time of the frame, its track format and the
     * decoder's media format, which may be null.
     */
    void onOutputFormat(long presentationTimeUs, long releaseTimeNs, FormatHolder format, MediaFormat mediaFormat);
}
