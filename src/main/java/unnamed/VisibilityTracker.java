package unnamed;

/**
 * Whether something is on screen as far as its lifecycle goes: a {@link Callback2} of kind 1,
 * added to the lifecycle, sets {@link #started} on ON_START and clears it on ON_STOP.
 */
public final class VisibilityTracker {
    public boolean started;
}
