package unnamed;

/** The state of one media slot of a form field: the item picked for it, null while empty. */
public final class SlotState {
    public final StateValue item = new StateValue(null);
}
