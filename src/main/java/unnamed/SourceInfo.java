package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/**
 * Where the media of an item is loaded from and how: its URI, optional MIME type, DRM settings and
 * cache key, the stream keys to play, side-loaded subtitles and, for an image, how long to show it.
 * Equal when every part is equal.
 */
public final class SourceInfo {
    public final Uri uri;
    /** The MIME type of the media, or null to infer it from the URI. */
    public final String mimeType;
    /** The DRM settings, or null for clear media. */
    public final Object drmConfiguration;
    /** Keys of the streams to play out of an adaptive manifest; empty for all. */
    public final List streamKeys;
    /** The key to cache the media under, or null to use the URI. */
    public final String customCacheKey;
    /** Subtitle tracks that come from separate files. */
    public final List subtitleConfigurations;
    /** How long an image item is shown, in milliseconds, or -9223372036854775807 when unset. */
    public final long imageDurationMs;

    public SourceInfo(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
            String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceInfo)) {
            return false;
        }
        SourceInfo other = (SourceInfo) obj;
        return uri.equals(other.uri)
                && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(drmConfiguration, other.drmConfiguration)
                && streamKeys.equals(other.streamKeys)
                && Objects.equals(customCacheKey, other.customCacheKey)
                && subtitleConfigurations.equals(other.subtitleConfigurations)
                && imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, mimeType, drmConfiguration, streamKeys, customCacheKey,
                subtitleConfigurations, imageDurationMs);
    }
}
