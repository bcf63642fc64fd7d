package unnamed;

/** A tooltip box's state as the box is handed it: the tooltip's {@link TooltipState}, which its anchor's long press shows. */
public final class TooltipVisibilityState {
    public final TooltipState state;

    public TooltipVisibilityState(TooltipState state) {
        this.state = state;
    }
}
