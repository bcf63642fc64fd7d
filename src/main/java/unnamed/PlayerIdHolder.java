package unnamed;

/**
 * Identifies the player a component is attached to, for the platform's playback metrics.
 */
public class PlayerIdHolder {
    /** Platform log session id of the player, or null before one is assigned. */
    public Object logSessionId;
}
