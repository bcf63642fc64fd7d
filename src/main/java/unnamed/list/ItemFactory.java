package unnamed.list;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy run's content type by index, for a list whose items declare none: every item is of the
 * same (null) type, as a lazy list takes it when no content type is given.
 */
public final class ItemFactory implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
