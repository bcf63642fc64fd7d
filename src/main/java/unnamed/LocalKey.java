package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a value that composable code reads with {@link Composer#consume(LocalKey)}
 * without having it passed down. The nearest enclosing provider decides the value; where none
 * provides it, the default computed by the factory given here is used.
 */
public class LocalKey implements KeyType, CompositionKey, ProvidableCompositionLocal, LocalRef {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultComputed;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no provider supplies one; computed once, on first use. */
    public final synchronized Object getDefaultValue() {
        if (!defaultComputed) {
            defaultValue = defaultFactory.invoke();
            defaultComputed = true;
        }
        return defaultValue;
    }

    /** Pairs this local with a value, for a provider group. */
    public final ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
