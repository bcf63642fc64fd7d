package unnamed;

import java.util.List;

/**
 * Coroutine context element that exposes the owner's current items and enabled flag.
 */
public final class ListProviderContextElement implements ContextElement, CoroutineContextBase {
    public static final ConcurrencyLimiter KEY;
    public final CompositionDriver owner;

    public ListProviderContextElement(CompositionDriver owner) {
        this.owner = owner;
    }

    @Override
    public final ConfigStore get(ContextKey key) {
        // Key lookup, plus and minusKey defer to the shared helpers, which follow standard context
        // element rules.
        return CollectionUtils2.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final List loadItems(Integer value) {
        return owner.currentItems();
    }

    @Override
    public final ConfigStore plus(ConfigStore context) {
        return CollectionUtils2.plusContext(this, context);
    }

    @Override
    public final CoroutineContextBase minusKey(ContextKey key) {
        return CollectionUtils2.minusKeyOf(this, key);
    }

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        // A single element folds by applying the operation once to the initial value and itself.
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
