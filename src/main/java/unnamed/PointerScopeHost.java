package unnamed;

/**
 * A modifier node that takes pointer events in the three passes (see {@link EventPass}) and keeps
 * gesture state that depends on the screen, so it is told when that state goes stale.
 */
public interface PointerScopeHost {
    /**
     * Hands the node one pass of a pointer event; {@code bounds} is the node's size packed as an
     * int pair (width high, height low).
     */
    void onPointerEvent(PointerEventData pointerEvent, EventPass pass, long bounds);

    /** The gesture stream was cut off (another node took it, or the node left): end what is pressed. */
    void cancelPendingChanges();

    /** The density changed, so distances the gesture code measured in pixels no longer hold. */
    void onDensityChange();

    /** The view configuration (touch slop, timeouts) changed under a running gesture. */
    void onViewConfigurationChange();
}
