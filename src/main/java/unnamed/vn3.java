package unnamed;

/**
 * A media source part that loads ahead of playback in steps: whether it is loading, how far it
 * has buffered, where it would load next, and the calls that let it go on or trim what it holds.
 */
public interface vn3 {

    /** Whether a load is running now. */
    boolean a();

    /** The position, in microseconds, up to which media is buffered. */
    long e();

    /** Starts the next load if one is due; whether it started one. */
    boolean k(b92 info);

    /** The position, in microseconds, from which the next load would read. */
    long l();

    /** Lets the part drop buffered media past what it needs at {@code positionUs}. */
    void q(long positionUs);
}
