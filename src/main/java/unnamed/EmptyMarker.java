package unnamed;

/**
 * The value a slot holds before anything was remembered in it. {@link Composer#rememberedValue()}
 * returns the one instance ({@code DefaultSpecHolder.instance} in the screens' code) for a slot that is new or was never
 * written, so callers compare with {@code ==} to decide whether to compute and store a value.
 */
public final class EmptyMarker implements EmptySentinel, ComposeObjects, EmptyValue, DefaultSpec, CanineSpecHolder, EmptySlot, SentinelValue, Sentinel {
    /** The one marker; {@link DefaultSpecHolder#instance} is the same object. */
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
