package unnamed;

import unnamed.media.Sink;

/** Hears a media source's events ({@link PlaybackInfo#post}): here, a change of the samples' format. */
public interface SourceEventListener {
    void onFormatChanged(int windowIndex, TrackSelection periodId, Sink data);
}
