package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy run's content type by index for the items of a list (kinds 4, 6 and 7: the template,
 * filter and caption-template runs; 3, 7 and 8 in DispatchingFunction's family, option and style
 * runs), whose items all share the default type, none.
 */
public final class ItemLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
