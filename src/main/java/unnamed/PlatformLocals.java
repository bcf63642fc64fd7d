package unnamed;

/** Composition locals of platform services; the host view provides them ({@link AndroidCompositionLocals_androidKt#forView}). */
public final class PlatformLocals {
    /** The host's {@link PlatformService}. */
    public static final LocalKey SERVICE = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal SERVICE not present: the content runs outside a host view");
    });

    private PlatformLocals() {
    }
}
