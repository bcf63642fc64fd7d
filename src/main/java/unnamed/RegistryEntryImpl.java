package unnamed;

import kotlin.jvm.functions.Function0;

/** A provider registered under a key of a registry, until {@link #unregister}. */
public final class RegistryEntryImpl implements RegistryEntry {
    private final SaveRegistry registry;
    private final String key;
    private final Function0<Object> provider;

    RegistryEntryImpl(SaveRegistry registry, String key, Function0<Object> provider) {
        this.registry = registry;
        this.key = key;
        this.provider = provider;
        registry.registry.register(key, provider);
    }

    public void unregister() {
        registry.registry.unregister(key, provider);
    }
}
