package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy run's key by index: the key function applied to the list's item there. */
public final class Listener implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List items;

    public Listener(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
