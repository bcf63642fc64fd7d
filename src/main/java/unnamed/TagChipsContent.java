package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The capability chips of a model card (variant 1): one small badge per tag, labelled from
 * {@link ModelSelectorUi#CapabilityLabels}, in the order of the tags.
 */
public final class TagChipsContent implements Function3 {
    public final int variant;
    public final List tags;

    public TagChipsContent(int variant, List tags) {
        this.variant = variant;
        this.tags = tags;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (variant != 1) {
            throw new IllegalStateException("No chips for variant " + variant);
        }
        Composer c = (Composer) composer;
        for (Object tag : tags) {
            c.startMovableGroup(609648836, tag);
            Object label = ModelSelectorUi.CapabilityLabels.get(tag);
            ScrollHelper.badge(label != null ? (String) label : (String) tag, c, 0);
            c.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
