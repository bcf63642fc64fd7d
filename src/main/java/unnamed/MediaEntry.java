package unnamed;

import java.util.Objects;

/**
 * One item a player can play: its id, the part of the source it plays, where it is loaded from
 * (null when the item has no source yet), its live-playback settings, its descriptive metadata and
 * the request it was made for. Equal when every part is equal.
 */
public final class MediaEntry {
    /** The item's id; empty when the caller gave none. */
    public final String mediaId;
    public final ClipRange clipRange;
    /** Where and how the media is loaded, or null. */
    public final SourceInfo sourceInfo;
    public final Manifest liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestDetails requestMetadata;

    public MediaEntry(String mediaId, ClipRange clipRange, SourceInfo sourceInfo, Manifest liveConfiguration,
            MediaMetadata mediaMetadata, RequestDetails requestMetadata) {
        this.mediaId = mediaId;
        this.clipRange = clipRange;
        this.sourceInfo = sourceInfo;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        return Objects.equals(mediaId, other.mediaId)
                && clipRange.equals(other.clipRange)
                && Objects.equals(sourceInfo, other.sourceInfo)
                && liveConfiguration.equals(other.liveConfiguration)
                && mediaMetadata.equals(other.mediaMetadata)
                && requestMetadata.equals(other.requestMetadata);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(mediaId);
        result = 31 * result + Objects.hashCode(sourceInfo);
        result = 31 * result + liveConfiguration.hashCode();
        result = 31 * result + clipRange.hashCode();
        result = 31 * result + mediaMetadata.hashCode();
        return 31 * result + requestMetadata.hashCode();
    }
}
