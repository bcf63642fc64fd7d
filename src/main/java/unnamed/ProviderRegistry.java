package unnamed;

/**
 * The composition local of the saveable-state registry a screen saves into; with none provided it
 * is null ({@link FactoryProvider} kind 2 is its default).
 */
public final class ProviderRegistry extends LocalKey {
    public ProviderRegistry() {
        super(new FactoryProvider(2));
    }
}
