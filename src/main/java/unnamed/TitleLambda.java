package unnamed;

import kotlin.Unit;

/** A chip's semantics (kind 12): its label is its description. */
public final class TitleLambda implements Callback {
    private final String title;

    public TitleLambda(String title, int kind) {
        this.title = title;
    }

    @Override
    public Object invoke(Object properties) {
        ((Builder2) properties).set(ContentTags.CONTENT_DESCRIPTION, title);
        return Unit.INSTANCE;
    }
}
