package unnamed;

import kotlin.Unit;

/** A showcase card's semantics (kind 19): its caption, or the sample's prompt without one, describes it. */
public final class LabelLambda implements Callback {
    private final String caption;
    private final SampleItem item;

    public LabelLambda(int kind, String caption, SampleItem item) {
        this.caption = caption;
        this.item = item;
    }

    @Override
    public Object invoke(Object properties) {
        ((Builder2) properties).set(ContentTags.CONTENT_DESCRIPTION, caption != null ? caption : item.prompt);
        return Unit.INSTANCE;
    }
}
