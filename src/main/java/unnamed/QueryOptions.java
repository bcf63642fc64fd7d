package unnamed;

/**
 * A crossfade from a target's image to a loaded one: the direction it is laid out in, how long it
 * takes, and whether the old image fades out (fadeStart) or is cut.
 */
public final class QueryOptions {
    public final Direction direction;
    public final int durationMillis;
    public final boolean fadeStart;

    public QueryOptions(Direction direction, int durationMillis, boolean fadeStart) {
        this.direction = direction;
        this.durationMillis = durationMillis;
        this.fadeStart = fadeStart;
    }
}
