package unnamed.media;

import unnamed.FormatHolder;
import unnamed.MediaData;

/**
 * What one load of a media source brought (a load's media data): its data and track types, the
 * format of its samples when known, and the media times it covers in microseconds.
 * ({@code unnamed.Sink} of the set builders is another meaning.)
 */
public final class Sink implements MediaData {
    public final int dataType;
    public final int trackType;
    public final FormatHolder format;
    public final long mediaStartTimeUs;
    public final long mediaEndTimeUs;

    public Sink(int dataType, int trackType, FormatHolder format, long mediaStartTimeUs, long mediaEndTimeUs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.mediaStartTimeUs = mediaStartTimeUs;
        this.mediaEndTimeUs = mediaEndTimeUs;
    }

    /** A load's data with no known format, over the given media times. */
    public Sink(int dataType, int trackType, long mediaStartTimeUs, long mediaEndTimeUs) {
        this(dataType, trackType, null, mediaStartTimeUs, mediaEndTimeUs);
    }
}
