package unnamed;

/** The composition locals that hold what providers hand down. */
public final class Providers {
    /** The saveable-state registry a screen saves into, null where none is provided. */
    public static final ProviderRegistry registry = new ProviderRegistry();

    private Providers() {
    }
}
