package unnamed.template;

import java.util.Map;
import kotlin.Unit;
import unnamed.Builder2;
import unnamed.Callback;
import unnamed.ContentTags;

/**
 * A template chip's semantics (kind 24): it is described by the label's display name, or by the
 * label itself when it has none. unnamed.ValueSetter is another class under this name.
 */
public final class ValueSetter implements Callback {
    private final Map displayNames;
    private final String item;

    public ValueSetter(int kind, Map displayNames, String item) {
        this.displayNames = displayNames;
        this.item = item;
    }

    @Override
    public Object invoke(Object properties) {
        Object name = displayNames.get(item);
        ((Builder2) properties).set(ContentTags.CONTENT_DESCRIPTION, name != null ? name : item);
        return Unit.INSTANCE;
    }
}
