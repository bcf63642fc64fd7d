package unnamed;

import kotlin.Unit;

/**
 * The semantics block of a tool row in the Studio's picker: selected only when the row is usable,
 * and a locked row's state text is its lock reason.
 */
public final class SemanticsData implements Callback3 {
    private final String lockReason;
    private final boolean selected;
    private final boolean locked;

    public SemanticsData(String lockReason, boolean selected, boolean locked) {
        this.lockReason = lockReason;
        this.selected = selected;
        this.locked = locked;
    }

    @Override
    public Object invoke(Object builder) {
        ((Builder2) builder).set(ContentTags.SELECTED, selected && !locked);
        if (locked) {
            ((Builder2) builder).set(ContentTags.STATE_DESCRIPTION, lockReason);
        }
        return Unit.INSTANCE;
    }
}
