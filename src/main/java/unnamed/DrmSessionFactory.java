/*
 * Looper-bound factory that ranks formats by whether they carry DRM init data. For such formats it
 * returns a reference wrapping a DrmSessionException; attach does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionFactory implements LooperBoundFactory {
    @Override
    public final void attach(Looper looper, PlayerIdHolder playerIdHolder) {
    }

    @Override
    public final int getPriority(FormatHolder format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public final DrmSessionReference createRequest(PlaybackInfo playbackInfo, FormatHolder format) {
        // A format without DRM data gets no request, so the caller receives null.
        if (format.drmInitData == null) {
            return null;
        }
        return new DrmSessionReference(10, new DrmSessionException(new DefaultDrmListener(), 6001));
    }
}
