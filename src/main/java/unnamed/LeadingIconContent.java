package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What a drop-down shows before its chosen item: the content leading gives for the choice (a swatch or an icon). */
public final class LeadingIconContent implements Function2 {
    private final ValueCallback leading;
    private final ChoiceItem choice;

    public LeadingIconContent(ValueCallback leading, ChoiceItem choice, int kind) {
        this.leading = leading;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object content = leading.invoke(choice);
        ((Composer) composer).startReplaceGroup(content != null ? 1 : 0);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        ((Composer) composer).endReplaceGroup();
        return Unit.INSTANCE;
    }
}
