/*
 * Coroutine context element that carries a CompositionDriver and answers loadItems and isEnabled
 * from that driver's current items and enabled flag.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ListProviderContextElement implements ContextElement {
    /**
     * Every instance returns this one static key from getKey; it is built once in the static
     * block.
     */
    public static final ConcurrencyLimiter KEY;
    public final CompositionDriver owner;

    public ListProviderContextElement(CompositionDriver owner) {
        this.owner = owner;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CollectionUtils2.getElement(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final List loadItems(Integer value) {
        return owner.currentItems();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CollectionUtils2.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CollectionUtils2.minusKeyOf(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying operation once, with the accumulator first and this
        // element second.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean isEnabled() {
        return owner.enabled;
    }

    static {
        KEY = new ConcurrencyLimiter(20);
    }
}
