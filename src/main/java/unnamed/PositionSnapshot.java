package unnamed;

/**
 * Where a player was (item, period and position) at one moment, as handed twice to
 * {@link PlayerListener#onPositionDiscontinuity}: before and after a jump. Marker interface:
 * listeners only receive and pass it on, so no member is asked of it yet.
 */
public interface PositionSnapshot {
}
