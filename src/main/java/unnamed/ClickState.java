package unnamed;

/** A clickable's interaction source under the name the template chips give it; it keeps no interactions. */
public final class ClickState {
    public ClickState(int kind) {
    }
}
