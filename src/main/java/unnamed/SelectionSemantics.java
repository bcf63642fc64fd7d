package unnamed;

import kotlin.Unit;

/**
 * A semantics block (variant 3) that records whether its item is the selected one, under
 * {@link ContentTags#SELECTED}, for accessibility and the screen dump.
 */
public final class SelectionSemantics implements Callback {
    public final int variant;
    public final boolean selected;

    public SelectionSemantics(int variant, boolean selected) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object builder) {
        if (variant != 3) {
            throw new IllegalStateException("No semantics block for variant " + variant);
        }
        ((Builder2) builder).set(ContentTags.SELECTED, selected);
        return Unit.INSTANCE;
    }
}
