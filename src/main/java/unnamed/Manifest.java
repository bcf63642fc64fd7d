package unnamed;

/**
 * The live-playback settings of a media item or timeline window: how far behind the live edge to
 * play and within which speeds to catch up. A window that has one plays a live stream. Equal when
 * every setting is equal.
 */
public final class Manifest {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public Manifest(ManifestBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Manifest)) {
            return false;
        }
        Manifest other = (Manifest) obj;
        return targetOffsetMs == other.targetOffsetMs
                && minOffsetMs == other.minOffsetMs
                && maxOffsetMs == other.maxOffsetMs
                && Float.compare(minPlaybackSpeed, other.minPlaybackSpeed) == 0
                && Float.compare(maxPlaybackSpeed, other.maxPlaybackSpeed) == 0;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(targetOffsetMs);
        result = 31 * result + Long.hashCode(minOffsetMs);
        result = 31 * result + Long.hashCode(maxOffsetMs);
        result = 31 * result + Float.hashCode(minPlaybackSpeed);
        return 31 * result + Float.hashCode(maxPlaybackSpeed);
    }
}
