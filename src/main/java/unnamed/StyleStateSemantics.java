package unnamed;

import kotlin.Unit;

/**
 * A semantics block (variant 6) of a style field: its state description is the label of the
 * style shown in it, so the screen dump reads which style is chosen. No style, no description.
 */
public final class StyleStateSemantics implements Callback {
    public final int variant;
    public final StyleOption current;

    public StyleStateSemantics(int variant, StyleOption current) {
        this.variant = variant;
        this.current = current;
    }

    @Override
    public Object invoke(Object builder) {
        if (variant != 6) {
            throw new IllegalStateException("No semantics block for variant " + variant);
        }
        if (current != null) {
            ((Builder2) builder).set(ContentTags.STATE_DESCRIPTION, current.label);
        }
        return Unit.INSTANCE;
    }
}
