package unnamed;

/**
 * Collects the live-playback settings of a media item before they are fixed in a {@link Manifest}.
 * A fresh builder leaves every offset unset (-9223372036854775807, the unset time) and both speed
 * limits unset (-Float.MAX_VALUE), so the player picks its own.
 */
public final class ManifestBuilder {
    /** The wanted distance behind the live edge, in milliseconds. */
    public long targetOffsetMs = -9223372036854775807L;
    /** The smallest allowed distance behind the live edge, in milliseconds. */
    public long minOffsetMs = -9223372036854775807L;
    /** The largest allowed distance behind the live edge, in milliseconds. */
    public long maxOffsetMs = -9223372036854775807L;
    /** The slowest speed the player may use to keep the target offset. */
    public float minPlaybackSpeed = -Float.MAX_VALUE;
    /** The fastest speed the player may use to keep the target offset. */
    public float maxPlaybackSpeed = -Float.MAX_VALUE;
}
