package unnamed;

/**
 * Marker for an object that follows a player's position; {@link PlayerPositionSync} only keeps it
 * beside the player, so the type declares no members.
 */
public interface PositionListener {
}
