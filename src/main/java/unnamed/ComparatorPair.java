package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Orders values by a key taken from each of them: the keys are compared with the given order.
 */
public final class ComparatorPair implements Comparator<Object> {
    public final Function1 key;
    public final Comparator<Object> order;

    public ComparatorPair(Function1 key, Comparator<Object> order) {
        this.key = key;
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(key.invoke(first), key.invoke(second));
    }
}
