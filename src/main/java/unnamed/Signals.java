package unnamed;

/** Composition locals that a host hands down to its content. */
public final class Signals {
    /** The resources of the host's context; null where the host provides none ({@link FactoryProvider} kind 5). */
    public static final LocalKey resourcesLocal = new LocalKey(new FactoryProvider(5));

    private Signals() {
    }
}
