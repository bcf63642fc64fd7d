/*
 * Adds six public, mutable fields to StateHolderBase and no behaviour of its own.
 */
package unnamed;

public final class ExtendedHolder extends StateHolderBase {
    public LayoutStateHolder clock;
    public ClockSource handler;
    public InteractionState layout;
    public PointerTracker state;
    public long timestamp;
    public EventHandlerHolder tracker;
}
